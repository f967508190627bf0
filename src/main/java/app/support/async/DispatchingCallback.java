/*
 * One class stands in for many single-method callbacks from Android, CameraX, Firebase, Google
 * data transport and other libraries. Each instance pairs a target object with an integer mode,
 * and each interface method casts the target to the type it expects and forwards to a static
 * helper or an instance call on it. Methods that serve several target types switch on mode to pick
 * one; methods with a single target ignore mode. The creator must pass a target whose type matches
 * the method that will be invoked, or the cast throws ClassCastException.
 */
package app.support.async;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLogger;

import com.ebay.kr.auction.AuctionActivity;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment;
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel;
import com.facebook.applinks.AppLinkData;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.util.concurrent.CountDownLatch;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.s_2;

public final class DispatchingCallback implements s_2.c_2, CallbackToFutureAdapter.Resolver, Interpolator, InputConnectionCompat.OnCommitContentListener, kotlin.properties.ReadOnlyProperty, OnFailureListener, AppLinkData.CompletionHandler, SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer {

    /**
     * Picks the branch in the methods that switch on it; a value none of them lists falls through
     * to that method's default case, so an unexpected mode reaches the default target type rather
     * than failing early.
     */
    public final int mode;

    /**
     * Receiver of every callback; its runtime type must match the branch chosen by mode or by the
     * interface method invoked.
     */
    public final Object target;

    /**
     * Arguments come target first, then mode, the reverse of the field order.
     */
    public DispatchingCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public s_2 a() {
        byte[] emptyBytes = EmptyArrays.EMPTY_BYTE_ARRAY;
        // Hands back the target itself as the s_2 instance; no new object is built.
        return (s_2) this.target;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // The incoming object is cast to SessionEvent and passed along with the target to
        // EventGDTLogger.a, whose result is returned.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer it) {
        // Mode 1 expects a CameraRepository target and mode 2 a DeferrableSurface; every other
        // mode treats the target as a ListenableFuture and links it to the completer through
        // Futures.a.
        switch (this.mode) {
            case 1:
                return CameraRepository.b((CameraRepository) this.target, it);
            case 2:
                return DeferrableSurface.a((DeferrableSurface) this.target, it);
            default:
                return Futures.a((ListenableFuture) this.target, it);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Modes 10 and 11 call the store directly, 12 defers to Uploader.c, and any other mode
        // runs WorkInitializer.a, so four target types share one critical-section implementation.
        switch (this.mode) {
            case 10:
                return ((EventStore) this.target).cleanUp();
            case 11:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 12:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        // The target here is a String, passed with the fraction to Transition.d, whose result is
        // returned as the interpolated value.
        return Transition.d((String) this.target, fraction);
    }

    @Override // kotlin.properties.ReadOnlyProperty
    public Object getValue(Object obj, KProperty kProperty) {
        // Property reads are forwarded to SavedStateHandleSaverKt.d with the target, the receiver
        // object and the property metadata.
        return SavedStateHandleSaverKt.d(this.target, obj, kProperty);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Mode 17 routes the provider to the native-component proxy; any other mode assumes the
        // target is a CrashlyticsRemoteConfigListener.
        switch (this.mode) {
            case 17:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The target is the View the input connection belongs to; the returned boolean tells the
        // input method whether the content was accepted.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    @Override // com.facebook.applinks.AppLinkData.CompletionHandler
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        sydaRenAuctionActivity activity = (sydaRenAuctionActivity) this.target;
        sydaRenAuctionActivity.Companion companion = sydaRenAuctionActivity.Companion;
        try {
            // Returns without acting when no deferred link arrived or it carries no target URI, so
            // no VIEW intent with a null URI is launched.
            if (appLinkData == null || appLinkData.getTargetUri() == null) {
                return;
            }
            // Any exception from starting the activity, such as ActivityNotFoundException when
            // nothing handles the URI, is caught below and logged instead of propagating.
            activity.startActivity(new Intent("android.intent.action.VIEW", appLinkData.getTargetUri()));
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        AuctionActivity activity = (AuctionActivity) this.target;
        AuctionActivity.Companion companion = AuctionActivity.Companion;
        // The failure is logged first, then the activity finishes, so a failed task closes the
        // screen.
        AppLogger.INSTANCE.logException(exception);
        activity.finish();
    }

    /**
     * Pull-to-refresh on the fragment reloads data through its view model; the cast assumes
     * getViewModel returns an IxroRiaViewModel.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        ((IxroRiaViewModel) ((HomeIxroRiaFragment) this.target).getViewModel()).reloadData();
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Forwards the accessibility action to the drag handle view; the returned boolean reports
        // whether the action was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Mode 15 draws through the MaskableFrameLayout target; all other modes assume a
        // NavigationView.
        switch (this.mode) {
            case 15:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The fetch response held as target is combined with the fetched ConfigContainer by
        // ConfigFetchHandler.b, yielding the next Task in the chain.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Modes 19 to 22 each give the target a different type (SessionReportingCoordinator,
        // CountDownLatch, Runnable, SuccessContinuation); the default treats it as a Task handed
        // with the completed task to FirebaseRemoteConfig.d.
        switch (this.mode) {
            case 19:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 20:
                return Utils.a((CountDownLatch) this.target, task);
            case 21:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 22:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return FirebaseRemoteConfig.d((Task) this.target, task);
        }
    }
}
