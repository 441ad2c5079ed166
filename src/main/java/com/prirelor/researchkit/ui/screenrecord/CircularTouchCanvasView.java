/*
 * Keeps a map from touch pointer id to last known x,y position and paints a fixed-radius circle
 * for each entry in one paint colour. Touch data reaches the view only through touchEventTracked,
 * which the host has to call, because the view does not override onTouchEvent. Each call updates
 * the map and invalidates the view, and onDraw then walks the map's values.
 */
package com.prirelor.researchkit.ui.screenrecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.prirelor.researchkit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a circle at the position of each tracked touch pointer.
 */
public class CircularTouchCanvasView extends View {
    /**
     * The map is keyed by MotionEvent pointer id, which stays stable for a finger across events,
     * whereas its index within an event can change.
     */
    private final Map<Integer, Pair<Float, Float>> pointers;
    /**
     * Passed straight to drawCircle as a pixel radius, with no density scaling.
     */
    private static final float CIRCLE_RADIUS = 50;
    private final Paint paint;

    public CircularTouchCanvasView(Context context) {
        super(context);
        pointers = new HashMap<>(10);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ActivityCompat.getColor(context, R.color.bk_prirelor));
    }

    public CircularTouchCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointers = new HashMap<>(10);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ActivityCompat.getColor(context, R.color.bk_prirelor));
    }

    /**
     * Updates the tracked pointers from the given touch event and redraws.
     */
    public void touchEventTracked(@NonNull MotionEvent event) {

        // For down and up actions, the action index identifies the pointer that changed. For
        // ACTION_MOVE these two values go unused, because a move event may carry several pointers.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        int maskedAction = event.getActionMasked();

        switch (maskedAction) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                pointers.put(pointerId, new Pair<>(event.getX(pointerIndex), event.getY(pointerIndex)));
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // A move event reports every active pointer, so all positions are refreshed by id.
                // An id not yet in the map is added.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    pointers.put(event.getPointerId(i), new Pair<>(event.getX(i), event.getY(i)));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Removing an id that is not in the map does nothing.
                pointers.remove(pointerId);
                break;
            }
        }
        // Invalidation happens for every action, including any the switch does not handle.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // HashMap iteration order is unspecified, so overlapping circles can be drawn in any
        // order; since they share one paint, the order does not change how they look.
        for (Pair<Float, Float> pos : pointers.values()) {
            canvas.drawCircle(pos.first, pos.second, CIRCLE_RADIUS, paint);
        }
    }
}
