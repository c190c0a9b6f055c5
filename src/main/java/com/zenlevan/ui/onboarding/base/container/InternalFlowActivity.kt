/*
 * Hosts a queue of internal flows that travels as a JSON string in the launch intent. The
 * navigator reads the current list through the `flows` property and calls back when one flow ends,
 * which shortens that list. It calls back again when everything is done, which uploads the user's
 * changes. When the upload reports an update, the activity returns RESULT_OK and closes. The
 * intent extras are the only state shared between the activity and the navigator.
 */
package com.zenlevan.ui.onboarding.base.container

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.R
import com.zenlevan.core.extensions.android.handleInsets
import com.zenlevan.core.extensions.android.setUpEdgeToEdgeMode
import com.zenlevan.databinding.ActivityOnboardingBinding
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.ui.internal_flow.InternalFlowConditionResolver
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.container.controllers.InternalTestaniaFlowNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseActivity

@AndroidEntryPoint
class InternalFlowActivity : Hilt_InternalFlowActivity() {

    override val navHostId: Int = R.id.nav_host_fragment

    @Inject
    lateinit var factory: BillingViewModel.Factory

    private val billingViewModel: BillingViewModel by viewModels(factoryProducer = { factory })
    private val userDataViewModel: UserDataViewModel by viewModels()

    /**
     * Read from the intent on every access, and false when the extra is absent.
     */
    private val fromRetenoPush: Boolean
        get() = intent.getBooleanExtra(ARG_FROM_RETENO_PUSH, false)

    @Inject
    lateinit var internalFlowConditionResolver: InternalFlowConditionResolver

    /**
     * Created on first use in onCreate, after super.onCreate. With flows [A, B, C] where B may not
     * be shown, finishing A leaves [C].
     */
    private val controller: InternalTestaniaFlowNavigator by lazy {
        InternalTestaniaFlowNavigator(
            binding = binding,
            activity = this,
            flowsProvider = ::flows,
            onFlowFinished = {
                // Drops the finished flow and skips the following ones that may not be shown.
                flows = flows.drop(1)
                    .dropWhile { !internalFlowConditionResolver.canShow(it.flowId) }
            },
            onFinish = { userDataViewModel.uploadUserChanges() },
            fromRetenoPush = fromRetenoPush,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Используем кастомную анимацию при открытии/закрытии Activity
        overridePendingTransition(common.R.anim.fade_scale_in, common.R.anim.stay)

        setUpEdgeToEdgeMode()

        // Must run before the insets and collector setup, because it builds the navigator that
        // drives the flows.
        controller.setup()

        // Preloads the product ids of every queued flow in one request, with ids from all flows
        // merged into a single list.
        billingViewModel.loadProducts(flows.map { it.getProductIds() }.flatten())

        binding.navigationContainer.handleInsets { _, top, _, _ ->
            binding.navigationContainer.updateMargins(top = top)
        }

        // Fires only after onFinish has triggered the upload, and is collected only while the
        // activity is at least STARTED.
        userDataViewModel.userUpdated
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Stops here if the collection was cancelled, so the activity never finishes from
                // a stale emission.
                currentCoroutineContext().ensureActive()
                completeInternalFlow()
            }
            .launchIn(lifecycleScope)
    }

    fun completeInternalFlow() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Every close, including the one from completeInternalFlow, plays the exit animation.
     */
    override fun finish() {
        super.finish()
        // Используем кастомную анимацию при открытии/закрытии Activity
        overridePendingTransition(common.R.anim.stay, common.R.anim.fade_scale_out)
    }

    var flows: List<InternalFlow>
        get() {
            // Decodes again on each read and throws if the extra is missing, so launches must go
            // through createBundle.
            return Json.decodeFromString(intent.getStringExtra(ARG_FLOWS)!!)
        }
        set(value) {
            // Writes back into the intent, so the navigator's provider sees the shortened list on
            // its next read.
            intent.putExtra(ARG_FLOWS, Json.encodeToString(ArrayList(value)))
        }

    override fun createBinding(): ActivityOnboardingBinding {
        return ActivityOnboardingBinding.inflate(layoutInflater)
    }

    companion object {
        private const val ARG_FLOWS = "arg_flows"
        private const val ARG_FROM_RETENO_PUSH = "arg_from_reteno_push"

        /**
         * Создает Bundle для запуска [InternalFlowActivity].
         */
        fun createBundle(
            flows: List<InternalFlow>,
            fromRetenoPush: Boolean,
        ): Bundle {
            // Uses the same keys and JSON encoding that the `flows` and `fromRetenoPush` getters
            // read back.
            return bundleOf(
                ARG_FLOWS to Json.encodeToString(ArrayList(flows)),
                ARG_FROM_RETENO_PUSH to fromRetenoPush,
            )
        }
    }
}
