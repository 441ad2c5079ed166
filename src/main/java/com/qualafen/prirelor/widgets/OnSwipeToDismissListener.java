/*
 * Lets a view be dragged sideways and, on release, either throws it off with a fade and hides it
 * or springs it back to where it first was. onTouch hands every event to a gesture detector so
 * taps can be found, records the view's position on the first touch, and routes down, move, up and
 * cancel to helpers. Those helpers share one velocity tracker and the last raw pointer position.
 * Subclasses get onDismissed when the throw animation ends and onClick on a confirmed single tap.
 */
package com.qualafen.prirelor.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * A convenience {@link android.view.View.OnTouchListener} decorator for swiping off a view.
 */
public abstract class OnSwipeToDismissListener
        implements View.OnTouchListener {

    /**
     * Both values are in pixels per second: a release above 4000 counts as a throw, and tracker
     * readings are capped at 10000.
     */
    private static final int MIN_DISMISS_VELOCITY = 4000;
    private static final int MAX_DISMISS_VELOCITY = 10000;

    private VelocityTracker velocityTracker;

    private int deltaX;
    private int deltaY;
    private int oldX;
    private int oldY;

    /**
     * The start position is read only once, on the first event this listener ever sees, and is
     * never reset, so the spring-back target is always that first position.
     */
    private boolean init;

    private float startX;
    private float startY;
    private GestureDetector gestureDetector;

    public OnSwipeToDismissListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                OnSwipeToDismissListener.this.onClick();
                return super.onSingleTapConfirmed(e);
            }
        });

        init = false;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        final int index = event.getActionIndex();
        final int action = event.getActionMasked();
        final int pointerId = event.getPointerId(index);

        // Every event goes to the detector before the drag handling, so it can still confirm a
        // single tap.
        gestureDetector.onTouchEvent(event);

        if (!init) {
            startX = view.getX();
            startY = view.getY();
            init = true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                performActionDown(view, event);

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                performActionMove(view, event);

                break;
            }

            case MotionEvent.ACTION_UP: {
                performActionUp(view, event, pointerId);

                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                performActionCancel(view, event, pointerId);
                break;
            }
        }

        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private void performActionDown(View view, MotionEvent event) {
        oldX = (int) event.getRawX();
        oldY = (int) event.getRawY();

        view.clearAnimation();

        // A tracker is left over only if an earlier gesture never reached up or cancel, because
        // performActionUp recycles it and sets it to null.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private void performActionCancel(View view, MotionEvent event, int pointerId) {
        performActionUp(view, event, pointerId);
    }

    private void performActionUp(final View view, MotionEvent event, int pointerId) {
        deltaX = 0;
        deltaY = 0;

        int velocity = MIN_DISMISS_VELOCITY;

        if (velocityTracker != null) {
            // Units of 1000 give pixels per second, and only the X velocity of the lifted pointer
            // is used.
            velocityTracker.computeCurrentVelocity(1000, MAX_DISMISS_VELOCITY);
            velocity = (int) velocityTracker.getXVelocity(pointerId);
            velocityTracker.recycle();
            velocityTracker = null;
        }

        view.clearAnimation();

        // With a width of 400, startX 0 and a release at raw X 250, the result is 250 - 200 = 50,
        // which is positive, so the view is dismissed.
        int distance = (int) (Math.abs(startX - event.getRawX()) - view.getWidth() / 2);

        // A fast release moves the view in the direction of its velocity: -6000 shifts it 6000 px
        // to the left. A slow but far release moves it 4000 px toward the side it was dragged to.
        if (Math.abs(velocity) > MIN_DISMISS_VELOCITY || distance > 0) {

            view.animate()
                .xBy((Math.max(Math.abs(velocity), MIN_DISMISS_VELOCITY))
                    * (Math.abs(velocity) > MIN_DISMISS_VELOCITY
                        ? Math.signum((float) velocity)
                        : Math.signum(view.getX() - startX)))
                .setStartDelay(0)
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                        OnSwipeToDismissListener.this.onDismissed();
                    }
                })
                .setDuration(1000)
                .start();
        } else {

            // Otherwise the view returns to its first X with a short overshoot.
            view.animate()
                .x(startX)
                .setStartDelay(0)
                .setDuration(250)
                .setInterpolator(new OvershootInterpolator())
                .start();
        }

        // The parent is allowed to intercept again once the drag ends, which undoes the block set
        // during moves.
        view.getParent().requestDisallowInterceptTouchEvent(false);
    }

    private void performActionMove(View view, MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        view.getParent().requestDisallowInterceptTouchEvent(true);

        final int eventX = (int) event.getRawX();
        final int eventY = (int) event.getRawY();

        // The deltas are measured between consecutive raw positions, so the view follows the
        // finger, and only the horizontal delta moves it.
        deltaX = eventX - oldX;
        deltaY = eventY - oldY;

        oldX = eventX;
        oldY = eventY;

        view.setX((int) (view.getX() + deltaX));
    }

    /**
     * Called when the view has been dismissed.
     */
    public abstract void onDismissed();

    public abstract void onClick();

}
