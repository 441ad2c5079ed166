/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from one application-wide
 * SingletonC down to per-service, per-activity, per-fragment, per-view and per-view-model child
 * components. A parent gains a child by installing a small builder module whose subcomponents
 * attribute names that child. It also implements an entry point through which Hilt's component
 * managers fetch the child's builder at runtime. A class gets injected by asking its Android
 * parent's component for a child builder, seeding it with the instance, building it, then calling
 * the inject method from that class's injector interface; a component sees every binding of its
 * ancestors.
 */
package com.qualafen.prirelor.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.prirelor.camerakit.screenrecorder.TracksRecorderService_GeneratedInjector;
import com.prirelor.core.DatadogModule;
import com.prirelor.core.actions.ActionsModule;
import com.prirelor.core.api.ApolloModule;
import com.prirelor.core.connectivity.ConnectivityModule;
import com.prirelor.core.crypt.EncryptionModule;
import com.prirelor.core.db.DatabaseModule;
import com.prirelor.core.features.FeaturesModule;
import com.prirelor.core.features.HiltWrapper_Features_FeaturesEntryPoint;
import com.prirelor.core.metrics.HiltWrapper_Metrics_MetricsEntryPoint;
import com.prirelor.core.metrics.MetricsWorker_HiltModule;
import com.prirelor.core.service.RepoModule;
import com.prirelor.core.uploader.HiltWrapper_Uploader_UploaderEntryPoint;
import com.prirelor.core.uploader.MediaUploadV2Worker_HiltModule;
import com.prirelor.core.uploader.UploadModule;
import com.prirelor.core.uploader.UploadService_GeneratedInjector;
import com.prirelor.core.uploader.stats.HiltWrapper_UploaderMetricsModule;
import com.prirelor.core.user.UserModule;
import com.prirelor.core.work.DeleteFileWorker_HiltModule;
import com.prirelor.core.work.SendGarsavexEventWorker_HiltModule;
import com.prirelor.features.help.HelpActivity_GeneratedInjector;
import com.prirelor.features.help.HelpModule;
import com.prirelor.features.settings.SettingsModule;
import com.prirelor.features.testflags.TestFlagsActivity_GeneratedInjector;
import com.prirelor.features.testflags.TestFlagsModule;
import com.prirelor.researchkit.HiltWrapper_ResearchKitModule;
import com.prirelor.researchkit.HiltWrapper_ResearchKit_ResearchKitEntryPoint;
import com.prirelor.researchkit.presentation.activity.BaseActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.QuestionnaireFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.QuestionnaireModule;
import com.prirelor.researchkit.ui.QuestionnaireViewModel_HiltModules;
import com.prirelor.researchkit.ui.ScooterMagicLinkViewModel_HiltModules;
import com.prirelor.researchkit.ui.activity.InstructionsActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.activity.InstructionsViewModel_HiltModules;
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.activity.ScooterMagicLinkActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.activity.SummaryActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.activity.review.SummaryViewModel_HiltModules;
import com.prirelor.researchkit.ui.announcement.ScooterCompletedFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.announcement.ScooterCompletedViewModel_HiltModules;
import com.prirelor.researchkit.ui.cardsort.CardSortFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.checkpoint.CheckpointFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.complete.ApplicationSendFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.complete.ScooterAcceptedFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.complete.ScooterAcceptedViewModel_HiltModules;
import com.prirelor.researchkit.ui.complete.ScooterMagicLinkFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.consent.ConsentFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.consent.ConsentViewModel_HiltModules;
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackViewModel_HiltModules;
import com.prirelor.researchkit.ui.mixedmedia.MixedMediaFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragmentV2_GeneratedInjector;
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.number.NumberFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.picture.PictureFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.profile.ProfileFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.rank.RankDragAndDropFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.rank.RankFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.review.DiaryRequirementsMetViewModel_HiltModules;
import com.prirelor.researchkit.ui.scale.LabeledScaleFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.scale.ScaleFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.AudioCheckFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.AudioCheckViewModel_HiltModules;
import com.prirelor.researchkit.ui.screenrecord.RecordingCountdownDialogViewModel_HiltModules;
import com.prirelor.researchkit.ui.screenrecord.RecordingCountdownDialog_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UYOSRQuestionPromptFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordAudioSetupSuccessFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordFragment2_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordTutorialTitleFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingDeviceCheckFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingDeviceCheckViewModel_HiltModules;
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskAppFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskAppQuestionPromptFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskAppWebViewFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskExternalQuestionPromptFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityWebViewFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityWebViewViewModel_HiltModules;
import com.prirelor.researchkit.ui.shortresponse.ShortResponseFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragmentV2_GeneratedInjector;
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.stim.StimViewerActivity_GeneratedInjector;
import com.prirelor.researchkit.ui.stim.StimViewerViewModel_HiltModules;
import com.prirelor.researchkit.ui.text.TextFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.verification.IDVerificationFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.verification.IDVerificationViewModel_HiltModules;
import com.prirelor.researchkit.ui.verification.VerificationUnsuccessfulFragment_GeneratedInjector;
import com.prirelor.researchkit.ui.video.VideoFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.AccessGuardActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.ConsentActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.CountrySelectionActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.HomeActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.MaintenanceActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.NotificationsActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.ScooterRewardResultsActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.SplashActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.XTCoachmarkActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.boosters.BoosterCompletedFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.boosters.BoosterFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.boosters.BoosterLoadingFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.boosters.BoostersActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.MessagesActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailAcceptedFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailInvitedFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionEntriesActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOff1Fragment_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOff2Fragment_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel_HiltModules;
import com.qualafen.prirelor.activities.carddetails.missions.MissionInformationActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.missions.MissionInformationFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDeeplinkActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDetailActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDetailFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.screener.ScreenerDetailActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.carddetails.screener.ScreenerDetailFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.activities.login.ForgotPasswordActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.login.PasswordlessExchangeFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.login.PasswordlessExchangeViewModel_HiltModules;
import com.qualafen.prirelor.activities.profile.EditProfileActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.profile.EditProfileFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.profile.ProfileActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.referrals.ReferralDialog_GeneratedInjector;
import com.qualafen.prirelor.activities.referrals.ReferralLaunchDialog_GeneratedInjector;
import com.qualafen.prirelor.activities.rewards.RewardsOverviewFragment_GeneratedInjector;
import com.qualafen.prirelor.activities.settings.ChangePasswordActivity_GeneratedInjector;
import com.qualafen.prirelor.activities.settings.UploadProgressActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.detail.LiveDetailAcceptedFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.features.live.detail.LiveDetailActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.detail.LiveDetailInvitedFragmentV2_GeneratedInjector;
import com.qualafen.prirelor.features.live.detail.NextInterviewFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.detail.PanelViewModel_HiltModules;
import com.qualafen.prirelor.features.live.detail.PreCallChecklistFragmentViewModel_HiltModules;
import com.qualafen.prirelor.features.live.detail.PreCallChecklistFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivityV3_GeneratedInjector;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModelV3_HiltModules;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModel_HiltModules;
import com.qualafen.prirelor.features.live.feedback.LiveFlagMissionActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.incall.daily.DailyBindingsMobile;
import com.qualafen.prirelor.features.live.incall.daily.DailyModule;
import com.qualafen.prirelor.features.live.incall.daily.LiveInCallService_GeneratedInjector;
import com.qualafen.prirelor.features.live.incall.daily.LiveRoomActivityV2_GeneratedInjector;
import com.qualafen.prirelor.features.live.incall.daily.LiveStimActivityV2_GeneratedInjector;
import com.qualafen.prirelor.features.live.incall.daily.LiveStimFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.incall.daily.viewmodel.LiveStimViewModelV2_HiltModules;
import com.qualafen.prirelor.features.live.pretest.LiveAVCheckActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.pretest.LiveAVCheckViewModel_HiltModules;
import com.qualafen.prirelor.features.live.scheduling.LiveScheduleActivity_GeneratedInjector;
import com.qualafen.prirelor.features.live.scheduling.LiveSchedulingBookedDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.scheduling.LiveSchedulingConfirmDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.scheduling.LiveSchedulingFragment_GeneratedInjector;
import com.qualafen.prirelor.features.live.scheduling.LiveSchedulingNativeViewModel_HiltModules;
import com.qualafen.prirelor.features.xt.XTConnectDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.features.xt.XTConnectViewModel_HiltModules;
import com.qualafen.prirelor.features.xt.XTDisconnectDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.BaseFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.ExploreFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.InternationalAlertDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.LoginByEmailFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.LoginLandingFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.MissionEntriesFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.MissionsClosedFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.MissionsFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.MissionsOpenFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.NavigationDrawerFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.RequiredProfileFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SSOLoginDialog_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpBirthdayFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpEmailFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpLocationFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpNameFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpPasswordFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.SignUpTOSFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.UploadStatusDialogFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.VPNNotSupportedFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.VerificationBottomSheetFragment_GeneratedInjector;
import com.qualafen.prirelor.fragments.VerifyPhoneFragment2_GeneratedInjector;
import com.qualafen.prirelor.modules.ApiModule;
import com.qualafen.prirelor.modules.AppModule;
import com.qualafen.prirelor.modules.SyncModule;
import com.qualafen.prirelor.push.HiltWrapper_PrirelorFcmListenerServiceImpl_PrirelorFcmListenerServiceEntryPoint;
import com.qualafen.prirelor.push.topics.HiltWrapper_PushRemoteConfigUpdatedTopic_PushRemoteConfigUpdatedTopicEntryPoint;
import com.qualafen.prirelor.viewmodel.AccessGuardTOSViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.AccessGuardViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.BoostersModule;
import com.qualafen.prirelor.viewmodel.ChangePasswordViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ClosedMissionsViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.EditProfileViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ExploreViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.HomeViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.InteractorModule;
import com.qualafen.prirelor.viewmodel.LoginViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.MessagesViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.MissionDetailViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.MissionEntriesViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.MissionsOpenViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.MissionsViewModel2_HiltModules;
import com.qualafen.prirelor.viewmodel.NotificationsViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ProfileViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ReferralDialogViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ScooterDeeplinkViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ScooterDetailViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.ScreenerDetailViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.SignUpTOSViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.SignUpViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.UploadProgressViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.VPNNotSupportedViewModel_HiltModules;
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel_HiltModules;
import com.qualafen.prirelor.workers.AppInstallReferrerWorker_HiltModule;
import com.qualafen.prirelor.workers.FingerprintWorker_HiltModule;
import com.qualafen.prirelor.workers.RegisterDeviceWorker_HiltModule;
import com.qualafen.prirelor.workers.RootWorker_HiltModule;
import com.qualafen.prirelor.workers.SendTimezoneWorker_HiltModule;
import com.qualafen.prirelor.workers.UsabilityBadShutdownWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace. The nested classes are what Dagger reads, and their order here carries
 * no meaning, because parenthood is set solely by which builder module names which subcomponent.
 * Renaming or moving a nested class means updating every module that refers to it by class
 * literal, such as FragmentCBuilderModule pointing at FragmentC, or Dagger will fail to resolve
 * the reference.
 */
public final class PrirelorApp_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated. Nothing needs an instance, because
   * every member is a static nested type reached directly by its qualified name.
   */
  private PrirelorApp_HiltComponents() {
  }

  /**
   * Names ViewWithFragmentC as a subcomponent. FragmentC is the only component that installs this
   * module, which is what makes it the parent. A view injected through its host fragment therefore
   * sees fragment-scoped, activity-scoped, retained and singleton bindings. A plain view handled
   * by ViewC sees no fragment-scoped ones.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of whichever component installs this module. Only ActivityC does, so
   * each fragment component is built inside the component of its host activity and can use
   * activity-scoped objects as well as everything above them.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic FragmentComponentBuilder type onto FragmentC.Builder. ActivityC exposes
     * that generic type through FragmentComponentManager's entry point, and that is the path a
     * fragment takes to obtain its own component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as the child for views that are injected without a fragment. ActivityC installs
   * this module, so such views can reach activity-scoped bindings but none that are
   * fragment-scoped, since FragmentC is not among their ancestors.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies the ViewComponentBuilder request that ViewComponentManager makes through
     * ActivityC's ViewComponentBuilderEntryPoint by returning ViewC.Builder in its place.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ViewModelC below ActivityRetainedC, the only component installing this module, rather
   * than below ActivityC. View models therefore hang off the retained parent, which outlives
   * activity recreation. They also cannot depend on anything activity-, fragment- or view-scoped,
   * because those components are not their ancestors.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the generic ViewModelComponentBuilder to ViewModelC.Builder. Hilt's view-model factory
     * can then build a separate ViewModelC for each view model it creates, so a view-model-scoped
     * object is shared only inside that one view model's graph.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC. A retained component survives recreation of its
   * activity, while a fresh ActivityC is built for each activity instance. Activity-scoped objects
   * are thus recreated on a configuration change, and retained-scoped ones are kept.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Returns ActivityC.Builder wherever ActivityComponentBuilder is asked for. ActivityRetainedC
     * publishes that type through ActivityComponentManager's entry point, the route each activity
     * takes to reach its own component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a direct child of SingletonC. SingletonC installs this module next to
   * ServiceCBuilderModule, and these are the only two child branches rooted at the application
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as the generic ActivityRetainedComponentBuilder, which
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint is the way to request.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ServiceC as SingletonC's other child. Services sit beside, not beneath, the activity
   * branch, so no retained-, activity-, fragment- or view-model-scoped binding can be injected
   * into a service.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager build a ServiceC. Its entry point on SingletonC asks for
     * ServiceComponentBuilder, and this binding answers with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Gets its seeding and build methods from ViewWithFragmentComponentBuilder, so declaring it
     * empty is enough for Dagger to implement it. FragmentC's entry point hands it out under the
     * generic builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for every injected fragment and dialog fragment. Each injector interface it extends
   * adds an inject method for one fragment class, so a fragment missing from this list cannot be
   * injected. ProfileFragment_GeneratedInjector and ConsentFragment_GeneratedInjector each exist
   * in two packages; the research-kit ones use the imports and the app ones below are written
   * fully qualified. It installs ViewWithFragmentC's builder module and implements that builder's
   * entry point. DefaultViewModelFactories.FragmentEntryPoint gives fragments the Hilt view-model
   * factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements QuestionnaireFragment_GeneratedInjector,
      ScooterCompletedFragment_GeneratedInjector,
      CardSortFragment_GeneratedInjector,
      CheckpointFragment_GeneratedInjector,
      ApplicationSendFragment_GeneratedInjector,
      ScooterAcceptedFragment_GeneratedInjector,
      ScooterMagicLinkFragment_GeneratedInjector,
      ConsentFragment_GeneratedInjector,
      ScoutFeedbackFragment_GeneratedInjector,
      MixedMediaFragment_GeneratedInjector,
      MultipleChoiceFragmentV2_GeneratedInjector,
      MultipleChoiceFragment_GeneratedInjector,
      NumberFragment_GeneratedInjector,
      PictureFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RankDragAndDropFragment_GeneratedInjector,
      RankFragment_GeneratedInjector,
      LabeledScaleFragment_GeneratedInjector,
      ScaleFragment_GeneratedInjector,
      AudioCheckFragment_GeneratedInjector,
      RecordingCountdownDialog_GeneratedInjector,
      UYOSRQuestionPromptFragment_GeneratedInjector,
      UYOScreenRecordAudioSetupSuccessFragment_GeneratedInjector,
      UYOScreenRecordFragment2_GeneratedInjector,
      UYOScreenRecordFragment_GeneratedInjector,
      UYOScreenRecordTutorialTitleFragment_GeneratedInjector,
      UsabilityOnboardingDeviceCheckFragment_GeneratedInjector,
      UsabilityOnboardingFragment_GeneratedInjector,
      UsabilityTalkOutLoudFragment_GeneratedInjector,
      UsabilityTaskAppFragment_GeneratedInjector,
      UsabilityTaskAppQuestionPromptFragment_GeneratedInjector,
      UsabilityTaskAppWebViewFragment_GeneratedInjector,
      UsabilityTaskExternalQuestionPromptFragment_GeneratedInjector,
      UsabilityWebViewFragment_GeneratedInjector,
      ShortResponseFragment_GeneratedInjector,
      SingleChoiceFragmentV2_GeneratedInjector,
      SingleChoiceFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      IDVerificationFragment_GeneratedInjector,
      VerificationUnsuccessfulFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      BoosterCompletedFragment_GeneratedInjector,
      BoosterFragment_GeneratedInjector,
      BoosterLoadingFragment_GeneratedInjector,
      MissionDetailAcceptedFragmentV2_GeneratedInjector,
      MissionDetailInvitedFragmentV2_GeneratedInjector,
      MissionHybridHandOff1Fragment_GeneratedInjector,
      MissionHybridHandOff2Fragment_GeneratedInjector,
      MissionInformationFragment_GeneratedInjector,
      ScooterDetailFragmentV2_GeneratedInjector,
      ScreenerDetailFragmentV2_GeneratedInjector,
      PasswordlessExchangeFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      com.qualafen.prirelor.activities.profile.ProfileFragment_GeneratedInjector,
      ReferralDialog_GeneratedInjector,
      ReferralLaunchDialog_GeneratedInjector,
      RewardsOverviewFragment_GeneratedInjector,
      LiveDetailAcceptedFragmentV2_GeneratedInjector,
      LiveDetailInvitedFragmentV2_GeneratedInjector,
      NextInterviewFragment_GeneratedInjector,
      PreCallChecklistFragment_GeneratedInjector,
      LiveStimFragment_GeneratedInjector,
      LiveSchedulingBookedDialogFragment_GeneratedInjector,
      LiveSchedulingConfirmDialogFragment_GeneratedInjector,
      LiveSchedulingFragment_GeneratedInjector,
      XTConnectDialogFragment_GeneratedInjector,
      XTDisconnectDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      com.qualafen.prirelor.fragments.ConsentFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      InternationalAlertDialogFragment_GeneratedInjector,
      LoginByEmailFragment_GeneratedInjector,
      LoginLandingFragment_GeneratedInjector,
      MissionEntriesFragment_GeneratedInjector,
      MissionsClosedFragment_GeneratedInjector,
      MissionsFragment_GeneratedInjector,
      MissionsOpenFragment_GeneratedInjector,
      NavigationDrawerFragment_GeneratedInjector,
      RequiredProfileFragment_GeneratedInjector,
      SSOLoginDialog_GeneratedInjector,
      SignUpBirthdayFragment_GeneratedInjector,
      SignUpEmailFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpLocationFragment_GeneratedInjector,
      SignUpNameFragment_GeneratedInjector,
      SignUpPasswordFragment_GeneratedInjector,
      SignUpTOSFragment_GeneratedInjector,
      UploadStatusDialogFragment_GeneratedInjector,
      VPNNotSupportedFragment_GeneratedInjector,
      VerificationBottomSheetFragment_GeneratedInjector,
      VerifyPhoneFragment2_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. The FragmentComponentBuilder parent supplies the method that takes
    // the fragment instance, which then becomes injectable inside the component alongside
    // everything ActivityC provides.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views built with a plain activity context, sitting under ActivityC. It installs
   * no modules of its own, so only activity-level and higher bindings are reachable. Besides the
   * two markers it implements, it declares nothing.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty builder whose methods come from ViewComponentBuilder. ViewComponentManager reaches it
     * through ActivityC's entry point and the binding in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed contributes one view model's provider to the map Hilt's view-model
   * factory consults, keyed by the view model's class name.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory side of that lookup. The
   * view models named here match the ones whose KeyModule sits on ActivityRetainedC, so adding or
   * removing a Hilt view model means changing both lists together. ConsentViewModel_HiltModules
   * exists in two packages, so the app one is written fully qualified.
   */
  @Subcomponent(
      modules = {
          AccessGuardTOSViewModel_HiltModules.BindsModule.class,
          AccessGuardViewModel_HiltModules.BindsModule.class,
          AudioCheckViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ClosedMissionsViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          com.qualafen.prirelor.viewmodel.ConsentViewModel_HiltModules.BindsModule.class,
          DiaryRequirementsMetViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IDVerificationViewModel_HiltModules.BindsModule.class,
          InstructionsViewModel_HiltModules.BindsModule.class,
          LiveAVCheckViewModel_HiltModules.BindsModule.class,
          LiveFeedbackViewModelV3_HiltModules.BindsModule.class,
          LiveFeedbackViewModel_HiltModules.BindsModule.class,
          LiveSchedulingNativeViewModel_HiltModules.BindsModule.class,
          LiveStimViewModelV2_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          MissionDetailViewModel_HiltModules.BindsModule.class,
          MissionEntriesViewModel_HiltModules.BindsModule.class,
          MissionHybridHandOffViewModel_HiltModules.BindsModule.class,
          MissionsOpenViewModel_HiltModules.BindsModule.class,
          MissionsViewModel2_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PanelViewModel_HiltModules.BindsModule.class,
          PasswordlessExchangeViewModel_HiltModules.BindsModule.class,
          PreCallChecklistFragmentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuestionnaireViewModel_HiltModules.BindsModule.class,
          RecordingCountdownDialogViewModel_HiltModules.BindsModule.class,
          ReferralDialogViewModel_HiltModules.BindsModule.class,
          ScooterAcceptedViewModel_HiltModules.BindsModule.class,
          ScooterCompletedViewModel_HiltModules.BindsModule.class,
          ScooterDeeplinkViewModel_HiltModules.BindsModule.class,
          ScooterDetailViewModel_HiltModules.BindsModule.class,
          ScooterMagicLinkViewModel_HiltModules.BindsModule.class,
          ScooterRewardResultsViewModel_HiltModules.BindsModule.class,
          ScoutFeedbackViewModel_HiltModules.BindsModule.class,
          ScreenerDetailViewModel_HiltModules.BindsModule.class,
          SignUpTOSViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          StimViewerViewModel_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class,
          UploadProgressViewModel_HiltModules.BindsModule.class,
          UploadStatusDialogViewModel_HiltModules.BindsModule.class,
          UsabilityOnboardingDeviceCheckViewModel_HiltModules.BindsModule.class,
          UsabilityWebViewViewModel_HiltModules.BindsModule.class,
          VPNNotSupportedViewModel_HiltModules.BindsModule.class,
          VerifyPhoneViewModel_HiltModules.BindsModule.class,
          XTConnectViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The ViewModelComponentBuilder methods it inherits take the SavedStateHandle and lifecycle of
    // the view model being created. Both then become injectable into that view model's
    // dependencies.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for activities. Installing the builder modules for FragmentC and ViewC makes it the
   * parent of both, and it also installs Hilt's activity module and the default view-model-factory
   * module. Each activity injector adds one inject method. BaseActivity_GeneratedInjector is
   * imported from the research-kit package, while the app's own one appears fully qualified
   * because both share one simple name. Its entry points let Hilt pull the view-model factory, the
   * fragment builder and the view builder out of an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HelpActivity_GeneratedInjector,
      TestFlagsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      InstructionsActivity_GeneratedInjector,
      QuestionnaireActivity_GeneratedInjector,
      ScooterMagicLinkActivity_GeneratedInjector,
      SummaryActivity_GeneratedInjector,
      StimViewerActivity_GeneratedInjector,
      AccessGuardActivity_GeneratedInjector,
      com.qualafen.prirelor.activities.BaseActivity_GeneratedInjector,
      ConsentActivity_GeneratedInjector,
      CountrySelectionActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      ScooterRewardResultsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      XTCoachmarkActivity_GeneratedInjector,
      BoostersActivity_GeneratedInjector,
      MessagesActivity_GeneratedInjector,
      MissionDetailActivity_GeneratedInjector,
      MissionEntriesActivity_GeneratedInjector,
      MissionHybridHandOffActivity_GeneratedInjector,
      MissionInformationActivity_GeneratedInjector,
      ScooterDeeplinkActivity_GeneratedInjector,
      ScooterDetailActivity_GeneratedInjector,
      ScreenerDetailActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      UploadProgressActivity_GeneratedInjector,
      LiveDetailActivity_GeneratedInjector,
      LiveFeedbackActivityV3_GeneratedInjector,
      LiveFeedbackActivity_GeneratedInjector,
      LiveFlagMissionActivity_GeneratedInjector,
      LiveRoomActivityV2_GeneratedInjector,
      LiveStimActivityV2_GeneratedInjector,
      LiveAVCheckActivity_GeneratedInjector,
      LiveScheduleActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from ActivityComponentBuilder the method that seeds the activity instance.
    // ActivityRetainedC returns this builder under that generic type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC and is also the parent of ViewModelC. Each KeyModule
   * listed adds a view model's class name to the key set that marks which view models Hilt, rather
   * than a default factory, must create. The set lives at this level so an activity-level factory
   * can check membership before any ViewModelC exists. The lifecycle and saved-state-handle
   * modules supply retained-level lifecycle and saved-state bindings.
   */
  @Subcomponent(
      modules = {
          AccessGuardTOSViewModel_HiltModules.KeyModule.class,
          AccessGuardViewModel_HiltModules.KeyModule.class,
          AudioCheckViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ClosedMissionsViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          com.qualafen.prirelor.viewmodel.ConsentViewModel_HiltModules.KeyModule.class,
          DiaryRequirementsMetViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IDVerificationViewModel_HiltModules.KeyModule.class,
          InstructionsViewModel_HiltModules.KeyModule.class,
          LiveAVCheckViewModel_HiltModules.KeyModule.class,
          LiveFeedbackViewModelV3_HiltModules.KeyModule.class,
          LiveFeedbackViewModel_HiltModules.KeyModule.class,
          LiveSchedulingNativeViewModel_HiltModules.KeyModule.class,
          LiveStimViewModelV2_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          MissionDetailViewModel_HiltModules.KeyModule.class,
          MissionEntriesViewModel_HiltModules.KeyModule.class,
          MissionHybridHandOffViewModel_HiltModules.KeyModule.class,
          MissionsOpenViewModel_HiltModules.KeyModule.class,
          MissionsViewModel2_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PanelViewModel_HiltModules.KeyModule.class,
          PasswordlessExchangeViewModel_HiltModules.KeyModule.class,
          PreCallChecklistFragmentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuestionnaireViewModel_HiltModules.KeyModule.class,
          RecordingCountdownDialogViewModel_HiltModules.KeyModule.class,
          ReferralDialogViewModel_HiltModules.KeyModule.class,
          ScooterAcceptedViewModel_HiltModules.KeyModule.class,
          ScooterCompletedViewModel_HiltModules.KeyModule.class,
          ScooterDeeplinkViewModel_HiltModules.KeyModule.class,
          ScooterDetailViewModel_HiltModules.KeyModule.class,
          ScooterMagicLinkViewModel_HiltModules.KeyModule.class,
          ScooterRewardResultsViewModel_HiltModules.KeyModule.class,
          ScoutFeedbackViewModel_HiltModules.KeyModule.class,
          ScreenerDetailViewModel_HiltModules.KeyModule.class,
          SignUpTOSViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          StimViewerViewModel_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class,
          UploadProgressViewModel_HiltModules.KeyModule.class,
          UploadStatusDialogViewModel_HiltModules.KeyModule.class,
          UsabilityOnboardingDeviceCheckViewModel_HiltModules.KeyModule.class,
          UsabilityWebViewViewModel_HiltModules.KeyModule.class,
          VPNNotSupportedViewModel_HiltModules.KeyModule.class,
          VerifyPhoneViewModel_HiltModules.KeyModule.class,
          XTConnectViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Empty builder typed as ActivityRetainedComponentBuilder. SingletonC publishes it through the
    // retained-component builder entry point, so an activity can obtain its retained component,
    // and reuse that same component when it is recreated.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements TracksRecorderService_GeneratedInjector,
      UploadService_GeneratedInjector,
      LiveInCallService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Its ServiceComponentBuilder parent supplies the method that takes the service instance.
     * ServiceComponentManager obtains this builder from SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, one per application. Every module listed is installed application-wide,
   * including each worker's HiltModule next to the WorkManager factory module, so workers are
   * resolved from singleton bindings only. It carries both the jakarta and the javax Singleton
   * annotations, so a binding scoped with either one is accepted here instead of being rejected as
   * an unknown scope. The entry points let code that Dagger does not construct read bindings
   * directly. PrirelorAppEntryPoint and PrirelorApp_GeneratedInjector have no import, so they
   * resolve from this package.
   */
  @Component(
      modules = {
          ActionsModule.class,
          ApiModule.class,
          ApolloModule.class,
          AppInstallReferrerWorker_HiltModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          BoostersModule.class,
          ConnectivityModule.class,
          DailyBindingsMobile.class,
          DailyModule.class,
          DatabaseModule.class,
          DatadogModule.class,
          DeleteFileWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EncryptionModule.class,
          FeaturesModule.class,
          FingerprintWorker_HiltModule.class,
          HelpModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_ResearchKitModule.class,
          HiltWrapper_UploaderMetricsModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InteractorModule.class,
          MediaUploadV2Worker_HiltModule.class,
          MetricsWorker_HiltModule.class,
          QuestionnaireModule.class,
          RegisterDeviceWorker_HiltModule.class,
          RepoModule.class,
          ResearchKitModule.class,
          RootWorker_HiltModule.class,
          SendTimezoneWorker_HiltModule.class,
          SendGarsavexEventWorker_HiltModule.class,
          SettingsModule.class,
          SyncModule.class,
          TestFlagsModule.class,
          UploadModule.class,
          UsabilityBadShutdownWorker_HiltModule.class,
          UserModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements HiltWrapper_Features_FeaturesEntryPoint,
      HiltWrapper_Metrics_MetricsEntryPoint,
      HiltWrapper_Uploader_UploaderEntryPoint,
      HiltWrapper_ResearchKit_ResearchKitEntryPoint,
      PrirelorAppEntryPoint,
      PrirelorApp_GeneratedInjector,
      HiltWrapper_PrirelorFcmListenerServiceImpl_PrirelorFcmListenerServiceEntryPoint,
      HiltWrapper_PushRemoteConfigUpdatedTopic_PushRemoteConfigUpdatedTopicEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
