// Stand-in for androidx.emoji:emoji's EmojiCompat, which no registry serves: init hands the app's
// context on to emoji2's EmojiCompat (served), which does the emoji work for the app's text views.
package androidx.emoji.text;

import androidx.annotation.NonNull;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    @NonNull
    public static EmojiCompat init(@NonNull Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    androidx.emoji2.text.EmojiCompat.init(config.context);
                    instance = new EmojiCompat();
                }
            }
        }
        return instance;
    }

    /** The configuration that init reads: the context the emoji data is loaded for. */
    public abstract static class Config {
        final android.content.Context context;

        protected Config(@NonNull android.content.Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
