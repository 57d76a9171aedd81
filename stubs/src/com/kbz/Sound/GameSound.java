package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * Stand-in for the maker's framework (com.kbz, not to be had): the game's sound effects and
 * looping music, each switched on and off.
 */
public class GameSound {
	public boolean isMusicOpen = true;
	private boolean isSoundOpen = true;
	private Sound[] sounds;
	private Music[] musics;
	private int curMusic = -1;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < sounds.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + soundNames[i]));
		}
		musics = new Music[musicNames.length];
		for (int i = 0; i < musics.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + musicNames[i]));
			musics[i].setLooping(true);
		}
		curMusic = -1;
	}

	/** Loops music i, in place of the one before, while music is on. */
	public void playMusic(int i) {
		if (curMusic >= 0 && curMusic != i) {
			musics[curMusic].stop();
		}
		curMusic = i;
		if (isMusicOpen) {
			musics[i].play();
		}
	}

	public void playSound(int i) {
		if (isSoundOpen) {
			sounds[i].play();
		}
	}

	public void setMusicOpen(boolean open) {
		isMusicOpen = open;
		if (curMusic < 0) {
			return;
		}
		if (open) {
			musics[curMusic].play();
		} else {
			musics[curMusic].stop();
		}
	}

	public void setSoundOpen(boolean open) {
		isSoundOpen = open;
	}
}
