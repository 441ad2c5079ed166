/*
 * Drives the explore screen by posting immutable Data snapshots to LiveData, beginning with a
 * Loading snapshot. refresh() either posts a blocker snapshot or replaces its subscription with a
 * new one. That subscription joins debounced screener and scooter streams, turns them into card
 * lists, picks the banner, and posts a Loaded snapshot plus count metrics on each joint emission.
 * refreshBanners() reposts the current snapshot with only the banner recomputed. The
 * CompositeDisposable holds at most that one subscription and is cleared on each refresh and in
 * onCleared().
 */
package com.qualafen.prirelor.viewmodel;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.datadog.android.log.Logger;
import com.prirelor.core.api.model.Me;
import com.prirelor.core.api.model.UserRole;
import com.prirelor.core.db.model.Scooter;
import com.prirelor.core.db.model.Screener;
import com.prirelor.core.db.model.ScreenerStatus;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.features.IFeatures;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.models.cards.QuickTaskCard;
import com.qualafen.prirelor.models.cards.ScreenerCard;
import com.qualafen.prirelor.utilities.ExploreBanner;
import com.qualafen.prirelor.utilities.ExploreBannerDelegate;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ExploreViewModel extends ViewModel {

    /**
     * A burst of list updates arriving within 500 ms reaches the card builders as a single list,
     * the last one.
     */
    private static final int DEBOUNCE_TIMEOUT = 500;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Seeded with Loading and empty lists so observers see a non-null value before any refresh.
     */
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(new DataBuilder().setState(State.Loading).create());

    private final RxSchedulers schedulers;
    private final ExploreInteractor interactor;
    private final ExploreBannerDelegate exploreBannerDelegate;

    @Inject
    ExploreViewModel(ExploreInteractor interactor, ExploreBannerDelegate exploreBannerDelegate, RxSchedulers schedulers) {
        this.interactor = interactor;
        this.exploreBannerDelegate = exploreBannerDelegate;
        this.schedulers = schedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Stops the pipeline so nothing is posted after the view model is gone.
        disposable.clear();
    }

    public LiveData<Data> getData() {
        return liveData;
    }

    public void refresh() {
        // Only a non-null Me with screeners disabled gets the blocker: a Loaded snapshot with
        // empty lists and no subscription. A null Me loads normally.
        if (shouldShowScreenerBlocker()) {
            liveData.postValue(new DataBuilder()
                    .setState(State.Loaded)
                    .setShowBlocker(true)
                    .create());
            return;
        }

        // Drops the old pipeline so repeated refreshes never post competing snapshots.
        disposable.clear();

        // Debouncing comes before mapping, so cards, which read Me and feature flags, are built
        // once per settled list.
        Observable<List<ScreenerCard>> screenersObservable = interactor.getScreeners()
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .map(convertToScreenerCard());

        Observable<List<QuickTaskCard>> scootersObservable = interactor.getScooters()
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .map(convertToQuickTaskCard());

        // combineLatest waits until both streams have produced a list. After that it emits on each
        // new list from either side, paired with the other side's latest. On every such emission
        // the banner is recomputed and, if it is Verification, logged as seen.
        Observable<Data> combined = Observable.combineLatest(screenersObservable, scootersObservable, (screeners, quickTasks) -> {
            boolean showCurrencyBanner = currencyCheck(quickTasks, screeners);
            ExploreBanner banner = determineCurrentBanner();
            if (banner == ExploreBanner.Verification) {
                interactor.logVerificationBannerSeen();
            }
            return new DataBuilder()
                    .setState(State.Loaded)
                    .setScreeners(screeners)
                    .setQuickTasks(quickTasks)
                    .setShouldShowCurrencyBanner(showCurrencyBanner)
                    .setExploreBanner(banner)
                    .create();
        });

        disposable.add(combined.subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableObserver<Data>() {
                    @Override
                    public void onNext(Data data) {
                        liveData.postValue(data);
                        // Counts are logged once per posted snapshot, after hidden screeners have
                        // been removed.
                        logVisibleCounts(data.getScreeners().size(), data.getQuickTasks().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the stream ends, so no more snapshots arrive
                        // until refresh runs again.
                        Timber.e(e, "Failed to get data!");
                    }

                    @Override
                    public void onComplete() { /* no-op */ }
                }));
    }

    //gets called for quick tasks and screeners.  If any of them are converted
    //will switch the currency banner on
    private Boolean currencyCheck(List<QuickTaskCard> quickTasks, List<ScreenerCard> screeners) {
        //show a convert currency banner unless there are no conversions at all
        Boolean convert = true;
        // Quick tasks are scanned before screeners, and the first converted card ends the scan;
        // null lists count as empty. Example: three unconverted quick tasks and one converted
        // screener give true.
        if (quickTasks != null) {
            for (QuickTaskCard card : quickTasks) {
                if (card.getRewardLocal().isConverted()) return convert;
            }
        }
        if (screeners != null) {
            for (ScreenerCard card : screeners) {
                if (card.getIsConverted()) return convert;
            }
        }

        //if we get here we didn't find any - so no conversions
        return false;
    }

    private boolean shouldShowScreenerBlocker() {
        Me me = interactor.getMe();
        return me != null && !me.isScreenersEnabled();
    }

    private Function<List<Screener>, List<ScreenerCard>> convertToScreenerCard() {
        return this::buildScreenerCards;
    }

    private Function<List<Scooter>, List<QuickTaskCard>> convertToQuickTaskCard() {
        return this::buildQuickTaskCards;
    }

    /**
     * Skips closed, submitted or locale-mismatched screeners and sorts the rest by ScreenerCard's
     * natural ordering. A null Me means no consent.
     */
    private List<ScreenerCard> buildScreenerCards(List<Screener> screeners) {
        ArrayList<ScreenerCard> cards = new ArrayList<>();

        Me me = interactor.getMe();
        boolean browserDataConsent = me != null && me.isBrowserDataConsent();

        for (Screener screener : screeners) {
            if (shouldHide(screener)) continue;

            cards.add(ScreenerCard.create(screener, browserDataConsent));
        }

        Collections.sort(cards);

        return new ArrayList<>(cards);
    }

    private List<QuickTaskCard> buildQuickTaskCards(List<Scooter> scooters) {
        // Sized for the real scooters; fake mission cards, when added, grow it.
        ArrayList<QuickTaskCard> cards = new ArrayList<>(scooters.size());

        Me me = interactor.getMe();
        boolean browserDataConsent = me != null && me.isBrowserDataConsent();

        // Fake mission cards are possible only for a scout with FeatureFlag.XTFakeEnabled on.
        // Everyone else gets real scooter cards only.
        if (me != null && me.getRole() == UserRole.SCOUT && FeatureFlag.XTFakeEnabled.isEnabled()) {
            boolean shouldShowConnectedBanner;
            boolean shouldShowActivationBanner;

            // Needs consent and an undismissed preference, so only consenting users can see it.
            shouldShowConnectedBanner = FeatureFlag.XTFakeEnabled.isEnabled()
                    && me != null
                    && me.isBrowserDataConsent()
                    && !Prefs.getXTConnectedBannerDismissed();

            if (FeatureFlag.XTFakeEnabled.isEnabled()
                    && !me.isBrowserDataConsent()) {
                // A timestamp of zero or less means the banner was never shown; otherwise it
                // counts for ten minutes. Example: shown 240000 ms ago is under 600000, so true;
                // shown 720000 ms ago gives false.
                long timestamp = Prefs.getXTActivationBannerShownTimestamp();
                shouldShowActivationBanner = timestamp > 0 && System.currentTimeMillis() - timestamp < TimeUnit.MINUTES.toMillis(10);
            } else {
                shouldShowActivationBanner = false;
            }

            boolean hasShownBanner = shouldShowConnectedBanner || shouldShowActivationBanner;

            // In this branch consent is false, so the connected banner is false too. Fake cards
            // therefore need a US or UK country and no active activation banner, and they come
            // before the real cards.
            if (me != null && FeatureFlag.XTFakeEnabled.isEnabled() && (me.countryIsUnitedStates() || me.countryIsUnitedKingdom())
                    && !me.isBrowserDataConsent() && !hasShownBanner) {
                cards.addAll(QuickTaskCard.createFakeMissions());
            }
        }

        // Real scooters follow in the order received, with no filtering or sorting.
        for (Scooter scooter : scooters) {
            cards.add(QuickTaskCard.create(scooter, browserDataConsent));
        }

        return cards;
    }

    /**
     * The tests short-circuit, so the locale check runs only for open, unsubmitted screeners.
     */
    private boolean shouldHide(Screener s) {
        return s.getStatus() == ScreenerStatus.Closed ||
                s.getSubmissionCompletedAt() != null ||
                !localeMatches(s);
    }

    private boolean localeMatches(Screener s) {
        // With the flag off for this screener's id, every locale passes. Otherwise only the first
        // system locale's language is compared with the screener's, and having no system locales
        // hides the screener.
        if (FeatureFlag.ScreenerLocaleFilter.isEnabled(IFeatures.Missionable.Screener, s.getId())) {
            String screenerLang = s.getLocale();
            LocaleListCompat userLocales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            return !userLocales.isEmpty() && cleanLocale(userLocales.get(0).getLanguage()).equals(cleanLocale(screenerLang));
        }

        return true;
    }

    /**
     * Keeps the text before the first run of non-word characters, then keeps only its ASCII
     * letters, lowercased. Example: en-US gives en, while -- splits to an empty array and gives an
     * empty string.
     */
    private String cleanLocale(String raw) {
        String[] pieces = raw.split("\\W+");
        if (pieces.length == 0) return "";

        String text = pieces[0];
        return text.replaceAll("[^a-zA-Z]", "").toLowerCase();
    }

    private void logVisibleCounts(int screenersCount, int quickTasksCount) {
        // Sends both counts as properties and inside a JSON-shaped info message, with no
        // throwable.
        Logger logger = interactor.getMetricsLogger();

        Map<String, String> properties = new HashMap<>(2);
        properties.put("Visible Screeners", String.valueOf(screenersCount));
        properties.put("Visible Scooters", String.valueOf(quickTasksCount));

        String message = String.format("{ \"visibleScreenersCount\": %s, \"visibleScootersCount\": %s }", screenersCount, quickTasksCount);
        logger.i(message, null, properties);
    }

    private ExploreBanner determineCurrentBanner() {
       return exploreBannerDelegate.determineCurrent();
    }

    /**
     * Keeps the state, lists and flags of the current value and replaces only the banner; a null
     * value falls back to builder defaults.
     */
    public void refreshBanners() {
        ExploreBanner banner = determineCurrentBanner();
        Data data = new DataBuilder(liveData.getValue())
                .setExploreBanner(banner)
                .create();
        liveData.postValue(data);
    }

    //
    // Nested types:
    //

    public enum State {
        /**
         * Loading lasts until refresh posts; snapshots built in refresh always carry Loaded.
         */
        Loading,
        Loaded
    }

    /**
     * Immutable snapshot. When built via DataBuilder.create() its lists are never null, but they
     * are stored as given, not copied.
     */
    public static class Data {
        private final State state;
        private final List<ScreenerCard> screeners;
        private final List<QuickTaskCard> quickTasks;
        private final boolean showBlocker;
        private final boolean showCurrencyBanner;
        private final ExploreBanner exploreBanner;

        Data(State state, List<ScreenerCard> screeners, List<QuickTaskCard> quickTasks, boolean showBlocker, boolean showCurrencyBanner, ExploreBanner exploreBanner) {
            this.state = state;
            this.screeners = screeners;
            this.quickTasks = quickTasks;
            this.showBlocker = showBlocker;
            this.showCurrencyBanner = showCurrencyBanner;
            this.exploreBanner = exploreBanner;
        }

        public State getState() {
            return state;
        }

        public List<ScreenerCard> getScreeners() {
            return screeners;
        }

        public List<QuickTaskCard> getQuickTasks() {
            return quickTasks;
        }

        public boolean shouldShowBlocker() {
            return showBlocker;
        }

        public boolean shouldShowCurrencyBanner() {
            return showCurrencyBanner;
        }

        public ExploreBanner getExploreBanner() {
            return exploreBanner;
        }
    }

    private static class DataBuilder {
        private State state;
        private List<ScreenerCard> screeners;
        private List<QuickTaskCard> quickTasks;
        private boolean showBlocker;
        private boolean showCurrencyBanner;
        private ExploreBanner exploreBanner;

        DataBuilder() {
        }

        DataBuilder(Data data) {
            // A null snapshot leaves every field at its default, so create() yields Loading with
            // empty lists.
            if (data == null) return;

            this.state = data.state;
            this.screeners = data.screeners;
            this.quickTasks = data.quickTasks;
            this.showBlocker = data.showBlocker;
            this.showCurrencyBanner = data.showCurrencyBanner;
            this.exploreBanner = data.exploreBanner;
        }

        DataBuilder setState(State state) {
            this.state = state;
            return this;
        }

        DataBuilder setScreeners(List<ScreenerCard> screeners) {
            this.screeners = screeners;
            return this;
        }

        DataBuilder setQuickTasks(List<QuickTaskCard> quickTasks) {
            this.quickTasks = quickTasks;
            return this;
        }

        DataBuilder setShowBlocker(boolean showBlocker) {
            this.showBlocker = showBlocker;
            return this;
        }

        DataBuilder setShouldShowCurrencyBanner(boolean showCurrencyBanner) {
            this.showCurrencyBanner = showCurrencyBanner;
            return this;
        }

        DataBuilder setExploreBanner(ExploreBanner exploreBanner) {
            this.exploreBanner = exploreBanner;
            return this;
        }

        Data create() {
            // Unset state becomes Loading and unset lists become immutable empty lists, so size()
            // needs no null check.
            if (state == null) state = State.Loading;
            if (screeners == null) screeners = Collections.emptyList();
            if (quickTasks == null) quickTasks = Collections.emptyList();
            return new Data(state, screeners, quickTasks, showBlocker, showCurrencyBanner, exploreBanner);
        }
    }
}
