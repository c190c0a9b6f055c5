/*
 * Lists the story-sharing targets, pairing the package checked for installation with the intent
 * action used for sharing.
 */
package tech.torravel.fitapps_socialshare

public enum class SocialShareApp(
    public val appPackage: String,
    public val shareIntentAction: String,
) {

    FACEBOOK(
        appPackage = "com.facebook.katana",
        shareIntentAction = "com.facebook.stories.ADD_TO_STORY"
    ),

    INSTAGRAM(
        appPackage = "com.instagram.android",
        shareIntentAction = "com.instagram.share.ADD_TO_STORY"
    )
}
