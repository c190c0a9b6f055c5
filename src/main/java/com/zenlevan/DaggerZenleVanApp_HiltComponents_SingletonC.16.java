package com.zenlevan;

import android.app.Activity;
import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.ui.auth.AuthActivity;
import com.zenlevan.ui.auth.AuthActivity_MembersInjector;
import com.zenlevan.ui.base.BaseDebugActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity;
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.ui.debug_mode.DebugTempUserActivity;
import com.zenlevan.ui.debug_mode.DebugTempUserActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity;
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity_MembersInjector;
import com.zenlevan.ui.main.MainActivity;
import com.zenlevan.ui.main.MainActivity_MembersInjector;
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity;
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity_MembersInjector;
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity;
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity_MembersInjector;
import com.zenlevan.ui.onboarding.start.StartActivity;
import com.zenlevan.ui.onboarding.start.StartActivity_MembersInjector;
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity;
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity_MembersInjector;
import com.zenlevan.ui.splash.SplashActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  // Per-activity object graph. One instance serves a single Activity, and the scoped bindings in
  // it are shared by every injection made through that instance.
  private static final class ActivityCImpl extends ZenleVanApp_HiltComponents.ActivityC {
    /**
     * Self-reference handed to SwitchingProvider so its lazily built objects can reach this
     * component's activity and helper methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    final Activity activity;

    Provider<DebugMenuInitializer> debugMenuInitializerProvider;

    Provider<AppUpdateProvider> appUpdateProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Runs after all fields are assigned, because the providers capture activityCImpl and later
      // read activity and singletonCImpl from it.
      initialize(activityParam);

    }

    /**
     * Each binding is wrapped in DoubleCheck, so it is built on the first get() and the same
     * instance is returned afterwards. For example, MainActivity and any later injection through
     * this component receive one shared DebugMenuInitializer.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 must stay in step with case 0 in SwitchingProvider.get().
      this.debugMenuInitializerProvider = DoubleCheck.provider(new SwitchingProvider<DebugMenuInitializer>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Id 1 must stay in step with case 1 in SwitchingProvider.get().
      this.appUpdateProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * SplashActivity has no members to inject, so this is intentionally empty.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectAddWaterToTrackerActivity(
        AddWaterToTrackerActivity addWaterToTrackerActivity) {
      injectAddWaterToTrackerActivity2(addWaterToTrackerActivity);
    }

    @Override
    public void injectDebugTempUserActivity(DebugTempUserActivity debugTempUserActivity) {
      injectDebugTempUserActivity2(debugTempUserActivity);
    }

    @Override
    public void injectEditRemoteConfigActivity(
        EditRemoteConfigActivity editRemoteConfigActivity) {
      injectEditRemoteConfigActivity2(editRemoteConfigActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectInternalFlowActivity(InternalFlowActivity internalFlowActivity) {
      injectInternalFlowActivity2(internalFlowActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectPdfGuideActivity(PdfGuideActivity pdfGuideActivity) {
      injectPdfGuideActivity2(pdfGuideActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call. Each ViewModel component therefore
      // starts from the shared singleton and retained graphs rather than from this activity's
      // graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each injector method fills the fields and returns the same instance it was given.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectViewModelFactory(instance, singletonCImpl.getAuthViewModelFactory());
      AuthActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private AddWaterToTrackerActivity injectAddWaterToTrackerActivity2(
        AddWaterToTrackerActivity instance) {
      AddWaterToTrackerActivity_MembersInjector.injectWaterTrackerModuleConnector(instance, singletonCImpl.waterTrackerModuleConnectorImpl());
      AddWaterToTrackerActivity_MembersInjector.injectDebugToastHelper(instance, singletonCImpl.provideDebugToastHelperProvider.get());
      return instance;
    }

    private DebugTempUserActivity injectDebugTempUserActivity2(DebugTempUserActivity instance) {
      DebugTempUserActivity_MembersInjector.injectOnBoardingModuleConnector(instance, singletonCImpl.onBoardingModuleConnectorImpl());
      return instance;
    }

    private EditRemoteConfigActivity injectEditRemoteConfigActivity2(
        EditRemoteConfigActivity instance) {
      EditRemoteConfigActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
      EditRemoteConfigActivity_MembersInjector.injectRemoteConfigSource(instance, singletonCImpl.provideRemoteConfigSourceProvider.get());
      return instance;
    }

    /**
     * The BaseDebugActivity fields are set first, then the MainActivity fields. Both share the
     * memoized debugMenuInitializerProvider and appUpdateProvider of this component.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      MainActivity_MembersInjector.injectInternalFlowManager(instance, internalFlowManager());
      MainActivity_MembersInjector.injectAnalyticTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      MainActivity_MembersInjector.injectIntercom(instance, singletonCImpl.intercomManagerProvider.get());
      return instance;
    }

    private InternalFlowActivity injectInternalFlowActivity2(InternalFlowActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      InternalFlowActivity_MembersInjector.injectFactory(instance, singletonCImpl.getBillingViewModelFactory());
      InternalFlowActivity_MembersInjector.injectInternalFlowConditionResolver(instance, singletonCImpl.internalFlowConditionResolver());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      OnBoardingActivity_MembersInjector.injectFactory(instance, singletonCImpl.getBillingViewModelFactory());
      return instance;
    }

    /**
     * StartActivity receives its debug fields through its own injector and gets no permissions
     * manager, unlike the BaseDebugActivity subclasses.
     */
    private StartActivity injectStartActivity2(StartActivity instance) {
      StartActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      StartActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      StartActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      return instance;
    }

    private PdfGuideActivity injectPdfGuideActivity2(PdfGuideActivity instance) {
      PdfGuideActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builds this component's scoped bindings by numeric id, so a single class can serve several
     * bindings. Callers wrap it in DoubleCheck, which is why get() constructs a fresh object each
     * time it is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are assigned in initialize(). Any id without a case fails fast with an
        // AssertionError carrying that id.
        switch (id) {
          case 0: // com.zenlevan.ui.debug_mode.DebugMenuInitializer 
          // Reads activityCImpl.activity at get() time. This works because the constructor sets
          // activity before initialize() creates this provider.
          return (T) new DebugMenuInitializer(activityCImpl.activity, singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), activityCImpl.internalFlowManager());

          case 1: // com.zenlevan.di.providers.AppUpdateProvider 
          return (T) new AppUpdateProvider(activityCImpl.activity, singletonCImpl.provideAppUpdateManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity needed to create an ActivityCImpl bound to the singleton and retained
  // graphs it was given. Every build() call returns a new component.
  private static final class ActivityCBuilder implements ZenleVanApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here rather than when build() is called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so an ActivityCImpl never exists without its
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
