/*
 * Plays the keyboard's samples through one SoundPool, with one loaded sample per key slot. update
 * compares the view's selection array with the key states it remembers and calls playChange for
 * each key that differs. On a press, playChange starts a stream. On a release it stops that stream
 * only when stopKeys is set, so by default a sample rings out. setInstrument swaps the loaded
 * samples in place.
 */
package pl.velrevia.littlepiano.library;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class AudioSystem{

	Context context;
	private SoundPool soundPool;
	public boolean[]keyStatus;
	public int[]keySounds;
	public int[]streamIDs;

	public final int MAX_CHANNELS = 4;
	
	public String currentInstrument="";
	public boolean stopKeys = false;
	
	float width,height;
	
	public AudioSystem(Context context){
		this.context = context;
		keyStatus = new boolean[KeyboardView.KEYCOUNT];
		keySounds = new int[KeyboardView.KEYCOUNT];
		streamIDs = new int[KeyboardView.KEYCOUNT];
		
		for(int i=0;i<keyStatus.length;i++)
			keyStatus[i]=false;
	
		// At most four streams sound at once; the music stream is the one the activity binds to
		// the volume keys.
		soundPool = new SoundPool(MAX_CHANNELS,AudioManager.STREAM_MUSIC,0);

		/* Load default instrument - Piano */
		currentInstrument = InstrumentsDatabase.defaultInstrument();
		
		// Slots 0 to 7 hold the natural notes and slots 8 to 15 the sharps; these are the same
		// samples the Piano entry of InstrumentsDatabase supplies.
		keySounds[0]= soundPool.load(this.context,R.raw.audio_40,1);
		keySounds[1]= soundPool.load(this.context,R.raw.audio_42,1);
		keySounds[2]= soundPool.load(this.context,R.raw.audio_44,1);
		keySounds[3]= soundPool.load(this.context,R.raw.audio_45,1);
		keySounds[4]= soundPool.load(this.context,R.raw.audio_47,1);
		keySounds[5]= soundPool.load(this.context,R.raw.audio_49,1);
		keySounds[6]= soundPool.load(this.context,R.raw.audio_51,1);
		keySounds[7]= soundPool.load(this.context,R.raw.audio_52,1);
		keySounds[8]= soundPool.load(this.context,R.raw.audio_41,1);
		keySounds[9]= soundPool.load(this.context,R.raw.audio_43,1);
		keySounds[10]=-1;
		keySounds[11]= soundPool.load(this.context,R.raw.audio_46,1);
		keySounds[12]= soundPool.load(this.context,R.raw.audio_48,1);
		keySounds[13]= soundPool.load(this.context,R.raw.audio_50,1);
		keySounds[14]=-1;
		keySounds[15]= soundPool.load(this.context,R.raw.audio_53,1);
	}
	
	public void playChange(int index,boolean isPressed){
		if(!isPressed){//key has been released!
			if(stopKeys){
				soundPool.pause(streamIDs[index]);
				soundPool.stop(streamIDs[index]);
			}
		}else{//key has been pressed!
			// Plays at full volume on both channels, with no loop and at normal rate; the returned
			// stream ID is kept so a later release can stop that stream.
			streamIDs[index] = soundPool.play(keySounds[index],1,1,100,0,1);
		}
	}
	
	/**
	 * Only positive resource ids are loaded, so slots 10 and 14 (-1) keep their old value. The
	 * sample it replaces is unloaded first.
	 */
	public void setInstrument(Instrument playInstrument){
			currentInstrument = playInstrument.name;
			for(int i=0;i<KeyboardView.KEYCOUNT;i++){
				if(playInstrument.soundSamples[i] > 0){
					soundPool.unload(keySounds[i]);
					keySounds[i] = soundPool.load(context, playInstrument.soundSamples[i], 1);
				}
			}
	}
	
	/**
	 * Returns the highest changed index, or -1 when nothing changed; e.g. with key 2 held and
	 * selected now marking 2 and 5, only key 5 plays and 5 is returned.
	 */
	public int update(boolean[] selected){
		int responsible = -1;
		for(int i=0;i<keyStatus.length;i++){
			if(selected[i] != keyStatus[i])
			{//key state has changed!
				responsible = i;
				playChange(i,selected[i]);
				keyStatus[i] = selected[i];
			}
		}
		return responsible;
	}
}
