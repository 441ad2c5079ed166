package co.torvavel.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.GlUtil;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;
import org.webrtc.VideoSink;

/**
 * Off-screen EGL renderer that turns video frames into bitmaps.
 *
 * This class is a basic implementation that does the following
 * 1. Initialize offScreen surface.
 * 2. Renders the given frame to the offscreen surface.
 * 3. Calls the FrameBitmap listener.
 *
 * This class requires a call to initialize, which synchronously creates
 * the EGL context on the render thread and then posts the creation of the
 * offScreen surface.
 */
public final class InternalEglRenderer implements VideoSink {
  public final String logPrefix;

  // These variables are synchronized on |frameLock|.
  public final Object frameLock = new Object();
  /**
   * Holds at most one frame; onFrame releases the previous one before storing a new one, so only
   * the latest frame is kept.
   */
  public VideoFrame pendingFrame;

  // Variables for off screen rendering
  public final VideoFrameDrawer frameDrawer;
  public RendererCommon.GlDrawer glDrawer;
  public final Object handlerLock = new Object();
  // `eglBase` is only accessed on the render thread. And more specifically, only
  // between initialize() and release() calls (inclusive).
  public EglBase eglBase;
  /**
   * Touched only on the render thread, by tasks posted through renderHandler, so it needs no lock.
   */
  public final ArrayList<CallbackEntry> pendingCallbacks = new ArrayList<>();

  // Used for bitmap capturing.
  public final GlTextureFrameBuffer frameBuffer;

  /**
   * Non-null means initialized and accepting work. It is read and written under handlerLock, and
   * cleared on release or when a render-thread task throws.
   */
  public RenderHandler renderHandler;

  public final Matrix frameMatrix = new Matrix();
  public final SurfaceCreator surfaceCreator = new SurfaceCreator();

  public InternalEglRenderer(VideoFrameDrawer frameDrawer) {
    this.logPrefix = "CapturerToBitmap";
    this.frameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
    this.frameDrawer = frameDrawer;
  }

  public final void log(String string) {
    Logging.d("EglRenderer", logPrefix + string);
  }

  /**
   * Initialize this class, sharing resources with |sharedContext|. The custom |drawer| will be used
   * for drawing frames on the EGLSurface. This class is responsible for calling release() on
   * |drawer|. It is allowed to call initialize() to reinitialize the renderer after a previous
   * initialize()/release() cycle.
   */
  public final void initialize(final EglBase.Context sharedContext, final int[] configAttributes,
      RendererCommon.GlDrawer drawer) {
    synchronized (handlerLock) {
      // Throws on a second initialize; initializing again is allowed only after release() has
      // cleared the handler.
      if (renderHandler != null) {
        throw new IllegalStateException(logPrefix + "Already initialized");
      }

      log("Initializing EglRenderer");

      this.glDrawer = drawer;

      final HandlerThread renderThread =
          new HandlerThread(logPrefix + "EglRenderer");
      renderThread.start();
      renderHandler = new RenderHandler(
          renderThread.getLooper(),
          () -> {
            // Should be called when exception is caught in renderHandler thread.
            synchronized (handlerLock) {
              renderHandler = null;
            }
          });
      // Create EGL context on the newly created render thread.
      ThreadUtils.invokeAtFrontUninterruptibly(renderHandler, () -> {
        // Without a shared context, fall back to EGL 1.0.
        if (sharedContext == null) {
          log("EglBase10.create context");
          eglBase = EglBase.createEgl10(configAttributes);
        } else {
          log("EglBase.create shared context");
          eglBase = EglBase.create(sharedContext, configAttributes);
        }
      });

      // Queued after context creation, so the pbuffer surface is made current before any posted
      // frame renders.
      renderHandler.post(surfaceCreator);
    }
  }

  /** Releases all resources. */
  public final void release() {
    log("Releasing.");
    final CountDownLatch eglCleanupBarrier = new CountDownLatch(1);
    synchronized (handlerLock) {
      if (renderHandler == null) {
        log("Already released");
        return;
      }
      // Posted at the front so GL teardown runs before queued frames, which are then dropped
      // because eglBase is null.
      renderHandler.postAtFrontOfQueue(() -> {
        synchronized (EglBase.lock) {
          // Detach current shader program.
          GLES20.glUseProgram(/* program= */ 0);
        }

        if (glDrawer != null) {
          glDrawer.release();
          glDrawer = null;
        }
        frameDrawer.release();
        frameBuffer.release();

        if (eglBase != null) {
          log("eglBase detach and release.");
          eglBase.detachCurrent();
          eglBase.release();
          eglBase = null;
        }
        pendingCallbacks.clear();
        eglCleanupBarrier.countDown();
      });

      // Quit the render thread once the cleanup above has run.
      final Looper renderLooper = renderHandler.getLooper();
      // Queued behind everything already posted, so the looper quits only after pending tasks have
      // drained.
      renderHandler.post(() -> {
        log("Quitting render thread.");
        renderLooper.quit();
      });
      // Don't accept any more frames or messages to the render thread.
      renderHandler = null;
    }
    // Make sure the EGL/GL cleanup posted above is executed.
    ThreadUtils.awaitUninterruptibly(eglCleanupBarrier);
    // Runs after the barrier, so the render thread can no longer take the pending frame while it
    // is released here.
    synchronized (frameLock) {
      if (pendingFrame != null) {
        pendingFrame.release();
        pendingFrame = null;
      }
    }
    log("Releasing done.");
  }

  /**
   * Renders and releases |pendingFrame|.
   */
  public final void renderPendingFrame() {
    final VideoFrame frame;
    synchronized (frameLock) {
      if (pendingFrame == null) {
        return;
      }
      frame = pendingFrame;
      pendingFrame = null;
    }

    // Also covers frames that were queued before release and run after teardown has nulled
    // eglBase.
    if (eglBase == null || !eglBase.hasSurface()) {
      log("Dropping frame - No surface");
      frame.release();
      return;
    }

    try {
      notifyCallbacks(frame);
    } catch (GlUtil.GlOutOfMemoryException e) {
      Logging.e("EglRenderer", logPrefix + "Error while drawing frame", e);
      // This is the frame-drawing path, so glDrawer is non-null here unless release already ran,
      // which this method's eglBase check rules out.
      glDrawer.release();
      frameDrawer.release();
      frameBuffer.release();
    } finally {
      frame.release();
    }
  }

  @Override
  public final void onFrame(VideoFrame frame) {
    boolean dropOldFrame;
    synchronized (handlerLock) {
      if (renderHandler == null) {
        log("Dropping frame - Not initialized or already released.");
        return;
      }
      synchronized (frameLock) {
        // One render task is posted per frame, so a task may find pendingFrame already taken and
        // return early.
        dropOldFrame = (pendingFrame != null);
        if (dropOldFrame) {
          pendingFrame.release();
        }
        pendingFrame = frame;
        // Retained because the caller keeps its own reference; the render thread or release()
        // drops this one.
        pendingFrame.retain();
        renderHandler.post(this::renderPendingFrame);
      }
    }
  }

  public final void addFrameListener(final FrameListener listener) {
    final Runnable addTask = () -> {
      // Captured on the render thread, so each listener uses the drawer current at the time the
      // task runs.
      final RendererCommon.GlDrawer listenerDrawer = glDrawer;
      pendingCallbacks.add(new CallbackEntry(listenerDrawer, listener, /* scale= */ 1.0f));
    };

    synchronized (handlerLock) {
      if (renderHandler != null) {
        // Silently ignored when not initialized; the listener is never called.
        renderHandler.post(addTask);
      }
    }
  }

  public final void notifyCallbacks(VideoFrame frame) {
    if (pendingCallbacks.isEmpty()) {
      return;
    }

    // Flip vertically around the frame center.
    frameMatrix.reset();
    // Pre-operations apply right to left: shift by -0.5, flip y, shift back. For example, texture
    // y 0.2 becomes 0.8.
    frameMatrix.preTranslate(/* dx= */ 0.5f, /* dy= */ 0.5f);
    frameMatrix.preScale(/* sx= */ 1f, /* sy= */ 1f);
    frameMatrix.preScale(/* sx= */ 1f, /* sy= */ -1f);
    frameMatrix.preTranslate(/* dx= */ -0.5f, /* dy= */ -0.5f);

    Iterator<CallbackEntry> it = pendingCallbacks.iterator();
    while (it.hasNext()) {
      CallbackEntry e = it.next();
      // Each listener is removed before it is notified, so it receives exactly one frame; it must
      // register again for the next one.
      it.remove();

      final int scaledWidth = (int) (e.scale * frame.getRotatedWidth());
      final int scaledHeight = (int) (e.scale * frame.getRotatedHeight());

      Bitmap bitmap = null;

      // A zero dimension, for example a scale of 0.4 on a 2-pixel width, gives a null bitmap and
      // skips the GL work.
      if (scaledWidth != 0 && scaledHeight != 0) {
        // Four bytes per RGBA pixel; a 640x480 frame needs 1,228,800 bytes.
        final ByteBuffer bitmapBuffer = ByteBuffer.allocateDirect(scaledWidth * scaledHeight * 4);

        frameBuffer.setSize(scaledWidth, scaledHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                                      GLES20.GL_TEXTURE_2D, frameBuffer.getTextureId(), 0);
        GLES20.glClearColor(/* red= */ 0, /* green= */ 0, /* blue= */ 0, /* alpha= */ 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        frameDrawer.drawFrame(frame, e.drawer, frameMatrix, 0, 0, scaledWidth, scaledHeight);

        GLES20.glViewport(0, 0, scaledWidth, scaledHeight);
        GLES20.glReadPixels(
            0, 0, scaledWidth, scaledHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bitmapBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Throws on a pending GL error, so neither the bitmap nor this listener is delivered, and
        // remaining listeners stay queued.
        GlUtil.checkNoGLES2Error("EglRenderer.notifyCallbacks");
        bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(bitmapBuffer);
      }

      e.listener.onFrame(bitmap);
    }
  }

  public interface ErrorCallback {
    void onGlOutOfMemory();
  }

  /*
   * Creates a dummy pbuffer surface and makes the EGL context current.
   */
  public final class SurfaceCreator implements Runnable {
    @Override
    public final synchronized void run() {
      // Guarded so that running after release, or with a surface already present, does nothing.
      if (eglBase != null && !eglBase.hasSurface()) {
        eglBase.createDummyPbufferSurface();
        eglBase.makeCurrent();
        // Necessary for YUV frames with odd width.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
      }
    }
  }

  /**
   * Handler that runs |exitAction| and rethrows when handling a message throws.
   */
  public static final class RenderHandler extends Handler {
    public final Runnable exitAction;

    public RenderHandler(Looper looper, Runnable exitAction) {
      super(looper);
      this.exitAction = exitAction;
    }

    @Override
    public final void dispatchMessage(Message msg) {
      try {
        super.dispatchMessage(msg);
      } catch (Exception e) {
        Logging.e("EglRenderer", "Exception on EglRenderer thread", e);
        // Clears renderHandler so later onFrame calls drop frames instead of posting to a dead
        // thread.
        exitAction.run();
        throw e;
      }
    }
  }

  /**
   * A pending frame listener with its drawer and scale.
   */
  public static final class CallbackEntry {
    public final FrameListener listener;
    public final float scale;
    public final RendererCommon.GlDrawer drawer;

    public CallbackEntry(
        RendererCommon.GlDrawer drawer, FrameListener listener, float scale) {
      this.listener = listener;
      this.scale = scale;
      this.drawer = drawer;
    }
  }

  /** Callback for clients to receive the bitmap version of the next frame. */
  public interface FrameListener {
    public abstract void onFrame(Bitmap frame);
  }
}
