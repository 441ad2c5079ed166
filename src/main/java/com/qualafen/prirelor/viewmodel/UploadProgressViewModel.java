/*
 * Publishes the list of incomplete uploads from the interactor and forwards cancel and restart
 * requests, by upload id, to static Uploader calls. The subscription starts in the constructor, so
 * loading begins as soon as the ViewModel exists, and each emitted list replaces the previous one.
 * With ENABLE_TEST_DATA true, the list is a fixed set of 30 sample uploads and cancel and restart
 * do nothing.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.db.model.Upload;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.uploader.Uploader;
import com.prirelor.core.utils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UploadProgressViewModel extends ViewModel {

    /**
     * Compile-time switch; while it is false the sample-data branches never run.
     */
    private static final boolean ENABLE_TEST_DATA = false;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * No initial value, so observers see nothing and getValue returns null until the first list
     * arrives.
     */
    private final MutableLiveData<List<Upload>> liveData = new MutableLiveData<>();

    private final UploadProgressInteractor interactor;
    private final RxSchedulers schedulers;

    @Inject
    public UploadProgressViewModel(UploadProgressInteractor interactor, RxSchedulers schedulers) {
        this.interactor = interactor;
        this.schedulers = schedulers;

        // Runs after both fields are assigned, because initLiveData reads the interactor and the
        // schedulers.
        initLiveData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }

    public LiveData<List<Upload>> getData() {
        return liveData;
    }

    public void cancelUpload(long uploadId) {
        if (ENABLE_TEST_DATA) {
            return;
        }
        Uploader.cancel(uploadId);
    }

    public void restartUpload(long uploadId) {
        if (ENABLE_TEST_DATA) {
            return;
        }
        Uploader.upload(uploadId);
    }

    private void initLiveData() {
        if (ENABLE_TEST_DATA) {
            loadTestData();
            return;
        }

        // The HideQueuesUploads flag is read once here, so changing it later affects only the
        // query of a new ViewModel.
        DisposableObserver<List<Upload>> d =
                interactor.getAllIncomplete(FeatureFlag.HideQueuesUploads.isEnabled())
                        .toObservable()
                        .observeOn(schedulers.getMain())
                        .subscribeWith(new DisposableObserver<List<Upload>>() {
                            @Override
                            public void onNext(List<Upload> uploads) {
                                UploadProgressViewModel.this.liveData.setValue(uploads);
                            }

                            // An error ends the stream with nothing published, and the last list
                            // stays in place.
                            @Override
                            public void onError(Throwable e) {
                                // no-op
                            }

                            @Override
                            public void onComplete() {
                                // no-op
                            }
                        });
        disposable.add(d);
    }

    private void loadTestData() {
        // Sample upload i is titled "Mission " plus i + 1 and "Part " plus i, with one field set
        // to size - i, going from 30 at i = 0 down to 1 at i = 29.
        int size = 30;
        List<Upload> data = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            data.add(new Upload((long) i,
                    (long) i,
                    (long) i,
                    "",
                    "",
                    (long) i,
                    true,
                    false,
                    false,
                    false,
                    false,
                    "Mission " + (i + 1),
                    (long) i,
                    (long) i,
                    (long) i,
                    i,
                    "Part " + i,
                    (long) (size - i),
                    (long) i,
                    size,
                    new Date(),
                    new Date(),
                    true,
                    "",
                    true,
                    null,
                    null,
                    null,
                    null));
        }
        liveData.setValue(data);
    }
}
