package com.oblario.deskcontrol.ui.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

import timber.log.Timber

import java.io.IOException

/**
 * Plays a video with a MediaPlayer on its own surface, from the moment both the surface and a
 * video uri are there; the player is released when the surface goes away.
 */
class VideoTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    private var videoUri: Uri? = null
    private var looping = false
    private var scaleMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0

    init {
        // Its own surface callbacks drive open and release.
        surfaceTextureListener = this
    }

    /**
     * MediaPlayer's VIDEO_SCALING_MODE_SCALE_TO_FIT (1) shows the whole frame inside the view;
     * VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING (2) fills the view and crops the overflow.
     * Both keep the video's aspect ratio.
     */
    fun setScaleMode(scaleMode: Int) {
        this.scaleMode = scaleMode
        updateTransform()
    }

    fun setVideoUri(uri: Uri?) {
        // The same uri keeps the running player; a new one releases the old player first.
        if (uri == videoUri) return
        videoUri = uri
        release()
        // With no surface yet, onSurfaceTextureAvailable opens the video later.
        surfaceTexture?.let { open(it) }
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
        // Applies at once to a running player; a later player takes it in open.
        player?.isLooping = looping
    }

    private fun open(surfaceTexture: SurfaceTexture) {
        // No uri yet: setVideoUri opens once one is set.
        val uri = videoUri ?: return
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(context, uri)
        } catch (e: IOException) {
            // An unreadable uri is only logged; the view stays empty until another uri is set.
            Timber.e(e, "Can not play $uri")
            mediaPlayer.release()
            return
        }
        surface = Surface(surfaceTexture).also { mediaPlayer.setSurface(it) }
        mediaPlayer.isLooping = looping
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height ->
            videoWidth = width
            videoHeight = height
            updateTransform()
        }
        // Plays as soon as prepared; prepareAsync keeps preparation off the calling thread.
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.prepareAsync()
        player = mediaPlayer
    }

    private fun release() {
        player?.release()
        player = null
        surface?.release()
        surface = null
    }

    private fun updateTransform() {
        // Waits until both the video size and the view size are known, which also avoids dividing
        // by zero.
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        // The surface stretches the frame to the view, so the scale undoes the stretch on one axis.
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val videoRatio = videoWidth.toFloat() / videoHeight
        val viewRatio = viewWidth / viewHeight
        val crop = scaleMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // A 1920x1080 video (ratio 1.78) in a 1000x1000 view: fit gives scaleY 0.5625, a
        // 1000x562.5 frame; crop gives scaleX 1.78, a 1778x1000 frame.
        val (scaleX, scaleY) = if ((videoRatio > viewRatio) != crop) {
            1f to viewRatio / videoRatio
        } else {
            videoRatio / viewRatio to 1f
        }
        // Scaled about the view's centre so the frame stays centred.
        setTransform(Matrix().apply { setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2) })
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        open(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // A new view size changes viewRatio.
        updateTransform()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        // true lets TextureView release the SurfaceTexture, after the player and surface have let
        // go of it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
