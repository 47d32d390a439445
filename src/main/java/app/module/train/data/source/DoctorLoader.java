/*
 * Emits the signed-in doctor wrapped in an Optional, or absent when no one is signed in, and then
 * completes. Each subscription yields exactly one item.
 */
package app.module.train.data.source;

import android.content.Context;

import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.google.common.base.Optional;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The signed-in doctor's data, absent when no one is signed in.
 */
public class DoctorLoader implements ObservableOnSubscribe<Optional<Doctor>> {

    public final Context context;

    public DoctorLoader(Context context) {
        // The application context is kept so that the loader does not hold on to an activity that
        // may already be gone.
        this.context = context.getApplicationContext();
    }

    @Override
    public void subscribe(ObservableEmitter<Optional<Doctor>> emitter) {
        Doctor doctor = UserSession.isLoggedIn(context) ? UserSession.<Doctor>getCurrentUser(context) : null;
        emitter.onNext(Optional.fromNullable(doctor));
        emitter.onComplete();
    }
}
