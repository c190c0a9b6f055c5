/*
 * Turns one server screen description into the domain ScreenData used by the onboarding flow. The
 * identifier is resolved to an OnBoardingScreen entry. The optional raw config is decoded into
 * ScreenConfigApiModel. mapScreenConfig then hands the decoded model to one builder per screen.
 * Each builder turns string keys into enum entries by matching each entry's key, and uses a
 * default when the key is missing or unknown. Payment screens share mapPaymentModification for the
 * nav bar style. Screens without their own branch get a LegacyScreenConfig, or EmptyScreenConfig
 * when no config was sent.
 */
package com.zenlevan.domain.mapper.testania

import com.zenlevan.core.serialization.appJson
import com.zenlevan.data.network.model.ScreenConfigApiModel
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.domain.model.testania.screen_config.BackButtonState
import com.zenlevan.domain.model.testania.screen_config.BadHabitsConfig
import com.zenlevan.domain.model.testania.screen_config.BehaveIntroAConfig
import com.zenlevan.domain.model.testania.screen_config.BehaveResultAConfig
import com.zenlevan.domain.model.testania.screen_config.DateModification
import com.zenlevan.domain.model.testania.screen_config.EmptyScreenConfig
import com.zenlevan.domain.model.testania.screen_config.FirstProductState
import com.zenlevan.domain.model.testania.screen_config.GenderConfig
import com.zenlevan.domain.model.testania.screen_config.GuidesUnlockConfig
import com.zenlevan.domain.model.testania.screen_config.LegacyScreenConfig
import com.zenlevan.domain.model.testania.screen_config.OccasionModification
import com.zenlevan.domain.model.testania.screen_config.PaymentModification
import com.zenlevan.domain.model.testania.screen_config.PaymentNavBarStyle
import com.zenlevan.domain.model.testania.screen_config.PlanFConfig
import com.zenlevan.domain.model.testania.screen_config.PlanGConfig
import com.zenlevan.domain.model.testania.screen_config.PolicyConsentConfig
import com.zenlevan.domain.model.testania.screen_config.PriceColor
import com.zenlevan.domain.model.testania.screen_config.PriceState
import com.zenlevan.domain.model.testania.screen_config.ProblemZonesDScreenConfig
import com.zenlevan.domain.model.testania.screen_config.ProductTitle
import com.zenlevan.domain.model.testania.screen_config.ScreenConfig
import com.zenlevan.domain.model.testania.screen_config.SecondProductBadge
import com.zenlevan.domain.model.testania.screen_config.SecondProductState
import com.zenlevan.domain.model.testania.screen_config.TextOnButton
import com.zenlevan.domain.model.testania.screen_config.ThirdProductBadge
import com.zenlevan.domain.model.testania.screen_config.ThirdProductState
import com.zenlevan.domain.model.testania.screen_config.Time
import com.zenlevan.domain.model.testania.screen_config.TimerPosition
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC29Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC30Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC31Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC31Title
import com.zenlevan.domain.model.testania.screen_config.UnlockC32Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Image
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Title
import com.zenlevan.domain.model.testania.screen_config.UpgradeOfferConfig
import com.zenlevan.domain.model.testania.screen_config.UserDietModification
import com.zenlevan.ui.payment.base.comments.CommentProvider
import com.zenlevan.util.testania.OnBoardingScreen
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

/**
 * Has no fields and keeps no state between calls, so one injected instance can map any number of
 * screens in any order.
 */
class ScreenDataMapper @Inject constructor() : Mapper<ScreenDataApiModel, ScreenData> {

    /**
     * Builds the result in three steps: decode the config, resolve the screen, then build the
     * config for that screen. Nothing here catches exceptions, so a malformed config or an unknown
     * identifier fails the whole mapping instead of skipping the screen.
     */
    override fun map(from: ScreenDataApiModel): ScreenData {
        val screenConfig = from.screenConfig
        val screenConfigApiModel = if (screenConfig != null) {
            // Turns the config back into text with toString and parses it again with appJson. This
            // only works if that toString yields JSON text that matches the fields of
            // ScreenConfigApiModel.
            appJson.decodeFromString<ScreenConfigApiModel>(screenConfig.toString())
        } else null
        // Searches the entries in declaration order and takes the first whose key equals the
        // identifier. If no entry matches, error throws IllegalStateException, so a screen the app
        // does not know makes map fail.
        val screen = OnBoardingScreen.values().firstOrNull { it.key == from.identifier }
            ?: error("Invalid screen identifier = ${from.identifier}")
        // A missing products list becomes an empty list, so ScreenData always carries a non-null
        // list.
        return ScreenData(
            screen = screen,
            version = from.version,
            isPayment = from.isPayment,
            isSkippable = from.isSkippable,
            products = from.products.orEmpty(),
            screenConfig = mapScreenConfig(
                screen = screen,
                apiModel = screenConfigApiModel,
            ),
        )
    }

    /**
     * The screen alone chooses the builder. apiModel can be null for any screen, and every builder
     * then falls back to its defaults instead of failing.
     */
    private fun mapScreenConfig(
        screen: OnBoardingScreen,
        apiModel: ScreenConfigApiModel?,
    ): ScreenConfig {
        // The when covers the listed screens explicitly. Any other screen goes to the else branch:
        // it gets LegacyScreenConfig when a config was sent and EmptyScreenConfig otherwise. A new
        // screen type therefore needs its own branch here, or it silently gets the legacy shape.
        val screenConfig = when (screen) {
            // A null model or null modification is turned into a String with orEmpty, so the
            // single-key builders can take a non-null String.
            OnBoardingScreen.GENDER -> mapGenderConfig(
                apiModel?.modification.orEmpty()
            )

            OnBoardingScreen.PLAN_F -> mapPlanFConfig(
                apiModel?.modification.orEmpty()
            )

            // Passes the whole model, because PLAN_G reads two separate keys: modification and
            // modificationButton.
            OnBoardingScreen.PLAN_G -> mapPlanGConfig(
                apiModel
            )

            OnBoardingScreen.BAD_HABITS -> mapBadHabitsConfig(
                apiModel?.modification.orEmpty()
            )

            OnBoardingScreen.BEHAVE_INTRO_A -> mapBehaveIntroAConfig(
                apiModel?.modification.orEmpty()
            )

            OnBoardingScreen.BEHAVE_RESULT_A -> mapBehaveResultAConfig(
                apiModel?.modification.orEmpty()
            )

            // Passes only the nested problem-zones object; the builder reads its three sub-keys.
            OnBoardingScreen.PROBLEM_ZONES_D -> mapProblemZonesDConfig(
                apiModel?.problemZonesDModification
            )

            OnBoardingScreen.POLICY_CONSENT -> mapPolicyConsentConfig(
                apiModel?.modification.orEmpty()
            )

            // Ignores the server config entirely and always produces a dark nav bar.
            OnBoardingScreen.GUIDES -> mapGuidesConfig()

            // This and the unlock branches below pass the whole model, because they read both
            // top-level fields and the nested paymentModification.
            OnBoardingScreen.UPGRADE_OFFER -> mapUpgradeOfferConfig(apiModel)

            OnBoardingScreen.UNLOCK_C_28 -> mapUnlockC28Config(apiModel)

            OnBoardingScreen.UNLOCK_C_29 -> mapUnlockC29Config(apiModel)

            OnBoardingScreen.UNLOCK_C_30 -> mapUnlockC30Config(apiModel)

            OnBoardingScreen.UNLOCK_C_33 -> mapUnlockC33Config(apiModel)

            OnBoardingScreen.UNLOCK_C_32 -> mapUnlockC32Config(apiModel)

            OnBoardingScreen.UNLOCK_C_31 -> mapUnlockC31Config(apiModel)

            else -> apiModel?.let { mapLegacyScreenConfig(it) } ?: EmptyScreenConfig
        }
        return screenConfig
    }

    /**
     * Picks the entry whose key equals modification, or else the first declared entry. Reordering
     * the PolicyCheckboxState entries therefore changes the default every unmatched screen gets.
     */
    private fun mapGenderConfig(modification: String?): GenderConfig {
        val policyCheckboxState = GenderConfig.PolicyCheckboxState
            .values()
            .firstOrNull { it.key == modification }
            ?: GenderConfig.PolicyCheckboxState.values()[0]
        return GenderConfig(policyCheckboxState)
    }

    /**
     * Same lookup as the gender screen. An unknown or missing key falls back to the first declared
     * ButtonContinueState.
     */
    private fun mapPlanFConfig(srcString: String?): PlanFConfig {
        val buttonContinueState = PlanFConfig.ButtonContinueState.values()
            .firstOrNull { it.key == srcString }
            ?: PlanFConfig.ButtonContinueState.values()[0]
        return PlanFConfig(buttonContinueState)
    }

    /**
     * Unlike the single-key builders, both defaults here are named constants, not the first entry.
     * Each key is resolved on its own. For example, modification "x" (unknown) with
     * modificationButton null gives STATIC_TITLE_GENERAL_CONTENT and VISIBLE. A valid button key
     * with a null modification changes only the button.
     */
    private fun mapPlanGConfig(apiModel: ScreenConfigApiModel?): PlanGConfig {
        val longAnswerTitleModification: PlanGConfig.Modification = apiModel?.modification?.let { key ->
            PlanGConfig.Modification.values().firstOrNull { it.key == key }
        } ?: PlanGConfig.Modification.STATIC_TITLE_GENERAL_CONTENT
        val buttonVisibility: PlanGConfig.ButtonVisibility = apiModel?.modificationButton?.let { key ->
            PlanGConfig.ButtonVisibility.values().firstOrNull { it.key == key }
        } ?: PlanGConfig.ButtonVisibility.VISIBLE
        return PlanGConfig(
            modification = longAnswerTitleModification,
            buttonVisibility = buttonVisibility,
        )
    }

    /**
     * Each of the three sub-keys falls back on its own. If the whole nested object is null, the
     * result is GREEN, PROBLEM_AREAS and NORMAL.
     */
    private fun mapProblemZonesDConfig(
        problemZonesDModification: ScreenConfigApiModel.ProblemZonesDModification?,
    ): ProblemZonesDScreenConfig {
        return ProblemZonesDScreenConfig(
            contentZoneColor = problemZonesDModification?.contentZone?.let { key ->
                ProblemZonesDScreenConfig.ContentZoneColorModification.values().firstOrNull { it.key == key }
            } ?: ProblemZonesDScreenConfig.ContentZoneColorModification.GREEN,
            titleModification = problemZonesDModification?.title?.let { key ->
                ProblemZonesDScreenConfig.TitleModification.values().firstOrNull { it.key == key }
            } ?: ProblemZonesDScreenConfig.TitleModification.PROBLEM_AREAS,
            imageModification = problemZonesDModification?.image?.let { key ->
                ProblemZonesDScreenConfig.ImageModification.values().firstOrNull { it.key == key }
            } ?: ProblemZonesDScreenConfig.ImageModification.NORMAL,
        )
    }

    /**
     * An unmatched key falls back to the first declared BadHabitsConfig.Modification entry, so
     * entry order decides the default.
     */
    private fun mapBadHabitsConfig(modification: String): BadHabitsConfig = BadHabitsConfig(
        modification = BadHabitsConfig.Modification
            .values()
            .firstOrNull { it.key == modification }
            ?: BadHabitsConfig.Modification.values()[0]
    )

    /**
     * An unmatched key gives the first declared entry, as in the other single-key builders.
     */
    private fun mapBehaveIntroAConfig(modification: String): BehaveIntroAConfig {
        return BehaveIntroAConfig(
            modification = BehaveIntroAConfig.Modification.values().firstOrNull {
                it.key == modification
            } ?: BehaveIntroAConfig.Modification.values()[0]
        )
    }

    /**
     * Same first-entry fallback, applied to BehaveResultAConfig.Modification.
     */
    private fun mapBehaveResultAConfig(modification: String): BehaveResultAConfig {
        return BehaveResultAConfig(
            modification = BehaveResultAConfig.Modification.values().firstOrNull {
                it.key == modification
            } ?: BehaveResultAConfig.Modification.values()[0]
        )
    }

    /**
     * The value is a DesignState, stored under the field named modification; an unmatched key
     * gives the first declared DesignState.
     */
    private fun mapPolicyConsentConfig(modification: String): PolicyConsentConfig {
        return PolicyConsentConfig(
            modification = PolicyConsentConfig.DesignState.values().firstOrNull {
                it.key == modification
            } ?: PolicyConsentConfig.DesignState.values()[0]
        )
    }

    /**
     * Builds a constant config with no input, so every call returns an equal value.
     */
    private fun mapGuidesConfig(): GuidesUnlockConfig {
        return GuidesUnlockConfig(
            paymentModification = PaymentModification(
                navBarStyle = PaymentNavBarStyle.DARK,
            ),
        )
    }

    /**
     * Passes DARK as the nav bar fallback in place of the DEFAULT fallback of
     * mapPaymentModification. The back button key comes from inside paymentModification, and when
     * it does not match, the result is BackButtonState.DEFAULT.
     */
    private fun mapUpgradeOfferConfig(apiModel: ScreenConfigApiModel?): ScreenConfig {
        return UpgradeOfferConfig(
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
            backButton = BackButtonState.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
        )
    }

    /**
     * Forces the back button to ENABLED whatever the server sends. showTargetWeight falls back to
     * false and the video links to empty strings. rejects is passed through and may stay null.
     * Evidence and email keys fall back to their first declared entries.
     */
    private fun mapUnlockC28Config(apiModel: ScreenConfigApiModel?): UnlockC28Config {
        return UnlockC28Config(
            productTitle = ProductTitle.values()
                .firstOrNull { it.key == apiModel?.productTitle.orEmpty() }
                ?: ProductTitle.SAVE,
            videoLink = apiModel?.videoLink.orEmpty(),
            videoLinkMale = apiModel?.videoLinkMale.orEmpty(),
            backButton = BackButtonState.ENABLED,
            showTargetWeight = apiModel?.showTargetWeight ?: false,
            maxRejects = apiModel?.rejects,
            evidenceModification = UnlockC28Config.EvidenceModification
                .values()
                .firstOrNull { it.key == apiModel?.evidence.orEmpty() }
                ?: UnlockC28Config.EvidenceModification.values()[0],
            emailModification = UnlockC28Config.EmailModification
                .values()
                .firstOrNull { it.key == apiModel?.email.orEmpty() }
                ?: UnlockC28Config.EmailModification.values()[0],
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
        )
    }

    /**
     * Always sets both video links to null, even if the server sent them. Only the back button and
     * nav bar style come from the config.
     */
    private fun mapUnlockC29Config(apiModel: ScreenConfigApiModel?): UnlockC29Config {
        return UnlockC29Config(
            videoLink = null,
            videoLinkMale = null,
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
        )
    }

    /**
     * Besides the payment fields, reads the top-level modification to choose a
     * CommentProvider.Source.
     */
    private fun mapUnlockC30Config(apiModel: ScreenConfigApiModel?): UnlockC30Config {
        return UnlockC30Config(
            videoLink = null,
            videoLinkMale = null,
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
            modification = CommentProvider.Source
                .values()
                .firstOrNull {
                    // The key is recomputed for each entry inside the lambda. A null modification
                    // becomes the APP_REVIEWS key, so a missing value picks APP_REVIEWS, while an
                    // unknown non-null value such as "foo" matches nothing and falls to the first
                    // declared Source.
                    val key = apiModel?.modification ?: CommentProvider.Source.APP_REVIEWS.key
                    it.key == key
                } ?: CommentProvider.Source.values()[0],
        )
    }

    /**
     * Reads title, back button and price colour from paymentModification. Timer position, time and
     * product title come from top-level fields. Each field falls back on its own: named constants
     * for title, back button, product title and price colour, and first entries for timer position
     * and time.
     */
    private fun mapUnlockC31Config(apiModel: ScreenConfigApiModel?): UnlockC31Config {
        return UnlockC31Config(
            title = UnlockC31Title.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.title.orEmpty() }
                ?: UnlockC31Title.GET_UNLIMITED_ACCESS,
            videoLink = apiModel?.videoLink.orEmpty(),
            videoLinkMale = apiModel?.videoLinkMale.orEmpty(),
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
            timerPosition = TimerPosition
                .values()
                .firstOrNull { it.key == apiModel?.timerPosition.orEmpty() }
                ?: TimerPosition.values()[0],
            time = Time
                .values()
                .firstOrNull { it.key == apiModel?.time.orEmpty() }
                ?: Time.values()[0],
            productTitle = ProductTitle
                .values()
                .firstOrNull { it.key == apiModel?.productTitle.orEmpty() }
                ?: ProductTitle.SAVE,
            priceColor = PriceColor
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.priceColor.orEmpty() }
                ?: PriceColor.BLACK,
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
        )
    }

    /**
     * Badges and period states sit two levels deep. A null at any level, such as
     * paymentModification with no badges, leaves that key unmatched, and the first declared entry
     * of that enum is used.
     */
    private fun mapUnlockC32Config(apiModel: ScreenConfigApiModel?): UnlockC32Config {
        return UnlockC32Config(
            videoLink = apiModel?.videoLink.orEmpty(),
            videoLinkMale = apiModel?.videoLinkMale.orEmpty(),
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
            secondProductBadge = SecondProductBadge.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.badges?.secondProduct.orEmpty() }
                ?: SecondProductBadge.values()[0],
            thirdProductBadge = ThirdProductBadge.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.badges?.thirdProduct.orEmpty() }
                ?: ThirdProductBadge.values()[0],
            priceState = PriceState.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.priceState.orEmpty() }
                ?: PriceState.values()[0],
            firstProductState = FirstProductState.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.periodState?.firstProduct.orEmpty() }
                ?: FirstProductState.values()[0],
            secondProductState = SecondProductState.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.periodState?.secondProduct.orEmpty() }
                ?: SecondProductState.values()[0],
            thirdProductState = ThirdProductState.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.periodState?.thirdProduct.orEmpty() }
                ?: ThirdProductState.values()[0],
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
        )
    }

    /**
     * The image comes from the top-level modification, not from paymentModification. A null key
     * and an unknown key both end at UnlockC33Image.GENERAL, through the outer and inner elvis
     * operators.
     */
    private fun mapUnlockC33Config(apiModel: ScreenConfigApiModel?): UnlockC33Config {
        return UnlockC33Config(
            title = UnlockC33Title.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.title.orEmpty() }
                ?: UnlockC33Title.TITLE_1,
            textOnButton = TextOnButton.values()
                .firstOrNull { it.key == apiModel?.paymentModification?.textOnButton.orEmpty() }
                ?: TextOnButton.START_FREE_MONTH,
            image = apiModel?.modification?.let { key ->
                UnlockC33Image.values()
                    .firstOrNull { it.key == key } ?: UnlockC33Image.GENERAL
            } ?: UnlockC33Image.GENERAL,
            paymentModification = mapPaymentModification(
                from = apiModel?.paymentModification,
                style = PaymentNavBarStyle.DARK,
            ),
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == apiModel?.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
        )
    }

    /**
     * Reached only when a config was sent, so the model is non-null here. showTargetWeight, the
     * video links and modification are copied unchanged and may be null. The nav bar falls back to
     * DEFAULT because no style is passed. Each on/off flag is true only for an exact,
     * case-sensitive match. For example, diet.optionDiet "10_type" gives isTenItems true, and
     * "10_TYPE" or a missing diet gives false.
     */
    private fun mapLegacyScreenConfig(screenConfigApiModel: ScreenConfigApiModel): LegacyScreenConfig {
        return LegacyScreenConfig(
            showTargetWeight = screenConfigApiModel.showTargetWeight,
            videoLink = screenConfigApiModel.videoLink,
            videoLinkMale = screenConfigApiModel.videoLinkMale,
            backButton = BackButtonState
                .values()
                .firstOrNull { it.key == screenConfigApiModel.paymentModification?.backButton.orEmpty() }
                ?: BackButtonState.DEFAULT,
            productTitle = screenConfigApiModel.productTitle?.let {
                // This lookup has no fallback, so a missing or unknown product title stays null
                // here, unlike the unlock builders that default to SAVE.
                ProductTitle.values().firstOrNull { item -> item.key == it }
            },
            paymentModification = mapPaymentModification(screenConfigApiModel.paymentModification),
            modification = screenConfigApiModel.modification,
            occasionModification = OccasionModification(
                subtitleEnabled = screenConfigApiModel.occasionModification?.subtitleOccasion == "on",
                imageEnabled = screenConfigApiModel.occasionModification?.imageOccasion == "on",
            ),
            dateModification = DateModification(
                subtitleEnabled = screenConfigApiModel.dateModification?.subtitleDate == "on",
            ),
            userDietModification = UserDietModification(
                subtitleEnabled = screenConfigApiModel.diet?.subtitleOn == "on",
                isTenItems = screenConfigApiModel.diet?.optionDiet == "10_type",
                isTitleLong = screenConfigApiModel.diet?.title == "long",
            )
        )
    }

    /**
     * Matches navBar.style against each entry's key. If paymentModification, navBar or style is
     * missing, or the value is unknown, the style argument is used. So the unlock screens, which
     * pass DARK, get DARK, while the legacy config gets DEFAULT.
     */
    private fun mapPaymentModification(
        from: ScreenConfigApiModel.PaymentModification?,
        style: PaymentNavBarStyle = PaymentNavBarStyle.DEFAULT,
    ): PaymentModification {
        return PaymentModification(
            navBarStyle = PaymentNavBarStyle.values()
                .firstOrNull { it.key == from?.navBar?.style } ?: style
        )
    }
}
