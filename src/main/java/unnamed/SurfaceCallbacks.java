/*
 * Forwards surface lifecycle events from a TextureView or a SurfaceHolder to a VideoPlayer,
 * keeping its output surface and size current.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoPlayer controller;

    public SurfaceCallbacks(VideoPlayer controller) {
        this.controller = controller;
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoPlayer player = controller;
        // A new Surface wraps the texture and is kept as ownedSurface after being handed to the
        // player.
        Surface surface = new Surface(surfaceTexture);
        player.setSurface(surface);
        player.ownedSurface = surface;
        player.updateSurfaceSize(width, height);
    }

    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // On teardown the surface is cleared and the size reset to 0 by 0. Returning true tells
        // TextureView to release the SurfaceTexture itself.
        controller.setSurface(null);
        controller.updateSurfaceSize(0, 0);
        return true;
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        controller.updateSurfaceSize(width, height);
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        controller.updateSurfaceSize(width, height);
    }

    /**
     * On the holder path, the size arrives through surfaceChanged and no surface is set here.
     */
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the size is reset here; unlike the texture path, the player's surface is left
        // untouched.
        controller.updateSurfaceSize(0, 0);
    }
}
