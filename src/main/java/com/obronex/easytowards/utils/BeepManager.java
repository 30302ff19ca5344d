/*
 * Gives scan feedback by playing a short sound from a raw resource and vibrating for 200 ms. The
 * constructor calls updateState, which builds the shared MediaPlayer only while the ringer mode is
 * normal; playFeedback starts that player, and onCompletion rewinds it so it can play again. The
 * methods that touch the player are synchronized, and close releases it.
 */
package com.obronex.easytowards.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import com.obronex.easytowards.R;

import java.io.Closeable;
import java.io.IOException;

public class BeepManager implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, Closeable {

	private static final String TAG = BeepManager.class.getSimpleName();

	private final Activity activity;
	private MediaPlayer mediaPlayer;
	private boolean shouldBeep;
	private boolean shouldVibrate;

	public BeepManager(Activity activity) {
		this.activity = activity;
		this.mediaPlayer = null;
		updateState();
	}

	private MediaPlayer createPlayer(Context context) {
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		try {
			AssetFileDescriptor file = context.getResources()
					.openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
			} finally {
				// The descriptor is closed whether or not setDataSource succeeds, since the player
				// has its own reference by then.
				file.close();
			}
			mediaPlayer.setVolume(0.10f, 0.10f);
			mediaPlayer.prepare();
		} catch (IOException ioe) {
			Log.w(TAG, ioe);
			// On failure the partly built player is released and null is returned, so playFeedback
			// only vibrates.
			mediaPlayer.release();
			mediaPlayer = null;
		}
		return mediaPlayer;
	}

	private static boolean isRingerNormal(SharedPreferences prefs, Context context) {
		AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	/**
	 * shouldBeep is read again on each call, but a player is built only if none exists.
	 */
	private synchronized void updateState() {
		Context context = activity;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		shouldBeep = isRingerNormal(prefs, context);
		shouldVibrate = true;
		if (shouldBeep && mediaPlayer == null) {
			// The volume keys then control the same stream the player uses.
			activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = createPlayer(context);
		}
	}

	public synchronized void playFeedback() {
		if (shouldBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (shouldVibrate) {
			Vibrator vibrator = (Vibrator) activity
					.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	@Override
	public synchronized void close() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Rewinding lets the next start() replay from the beginning.
		mp.seekTo(0);
	}

	@Override
	public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
		if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
			// media server died, close the activity
			activity.finish();
		} else {
			// other error: release the player and rebuild it
			mp.release();
			mediaPlayer = null;
			updateState();
		}
		// Returning true marks the error as handled, so onCompletion is not called afterwards.
		return true;
	}

}
