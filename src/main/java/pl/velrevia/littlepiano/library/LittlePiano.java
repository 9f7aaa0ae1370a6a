/*
 * Base activity for the piano screen: it goes fullscreen, wires a new AudioSystem into the
 * KeyboardView and handles the Info, Options and Replay buttons. Options starts OptionsScreen for
 * a result and passes the current instrument name and melody title. The names that come back are
 * looked up in the melody and instrument lists and applied to the keyboard. Subclasses decide
 * through isAdSupported whether a banner ad is shown.
 */
package pl.velrevia.littlepiano.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public abstract class LittlePiano extends Activity implements View.OnClickListener{

	/**
	 * Passed to startActivityForResult; onActivityResult does not check it.
	 */
	public static final int REQUEST_CODE = 123;	
	public static final int RESULT_CODE = 124;
	/**
	 * Keys under which the instrument name and the melody title travel in the intents to and from
	 * the options screen.
	 */
	public static final String INSTRUMENT_STRING="instrument";
	public static final String MELODY_STRING="melody";
	/* Controls */
	Button btnInfo;
	Button btnOptions;
	Button btnReplay;
	
	/* Piano view that handles touch events and redraws keys with nice colors when
	 * a key is pressed
	 */
	KeyboardView keyboard;
	
	MelodiesDatabase melodies;
	Melody selectedMelody;//Melody stored temporarily

	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{ 
		// if the options screen returned ok, apply the chosen settings
		if (resultCode == RESULT_OK) {
			/* Switch melodies and instruments */
			switchMelody(data);
			// The melody is switched first; both switches read extras from the returned intent.
			switchInstrument(data);
		}
		else
			btnReplay.setEnabled(false);
	}
	
	public void onClick(View v) {
		if(v.getId()==R.id.btnInfo)
			info();
		if(v.getId()==R.id.btnOptions)
			options();
		// Replay restarts the stored melody from its first note; setMelody ignores null.
		if(v.getId()==R.id.btnReplay)
			keyboard.setMelody(selectedMelody);
	}
	
	private void switchInstrument(Intent data) {
		String instrumentString = data.getExtras().getString(INSTRUMENT_STRING);
		// A fresh list is built on each switch, and only the Instrument found in it is kept.
		InstrumentsDatabase instruments = new InstrumentsDatabase();
		
		/* Set up instrument */
		Instrument instrument = instruments.getInstrument(instrumentString);
		keyboard.audioSystem.setInstrument(instrument);
	}
	private void switchMelody(Intent data) {
		String melodyString = data.getExtras().getString(MELODY_STRING);
		selectedMelody = melodies.getMelody(melodyString);
		keyboard.setMelody(selectedMelody);
		// The "None" entry, MelodiesDatabase's default title, turns Replay off.
		if(!selectedMelody.title.equalsIgnoreCase("None"))
			btnReplay.setEnabled(true);
		else
			btnReplay.setEnabled(false);


	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		
		// The hardware volume keys then adjust the music stream the SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.main);
		
		melodies = new MelodiesDatabase();
		selectedMelody = null; //no melody currently selected
		if(isAdSupported()) setAd();
		
		AudioSystem audioSystem = new AudioSystem(this);
		keyboard = (KeyboardView)findViewById(R.id.keyboard);
		keyboard.setAudioSystem(audioSystem);
		
		btnInfo = (Button)findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(this);
		btnOptions = (Button)findViewById(R.id.btnOptions);
		btnOptions.setOnClickListener(this);
		btnReplay = (Button)findViewById(R.id.btnReplay);
		btnReplay.setOnClickListener(this);
		// Replay stays off until a melody other than None is chosen.
		btnReplay.setEnabled(false);
	}
	
	public void info()
	{
		final AlertDialog.Builder info_dialog = new AlertDialog.Builder(this);
		info_dialog.setMessage(R.string.info_body)
		 .setCancelable(false)
		 .setNegativeButton("Close", new DialogInterface.OnClickListener() {
		  public void onClick(final DialogInterface dialog,
		    @SuppressWarnings("unused") final int id) {
		   dialog.cancel();
		  }
		 });
		final AlertDialog alert = info_dialog.create();
		alert.show();
		
		
	}
	
	public void options()
	{
		Intent intent = new Intent(this,OptionsScreen.class);
		// The melody extra is left out while nothing has been chosen.
		intent.putExtra(INSTRUMENT_STRING, keyboard.audioSystem.currentInstrument);
		if(selectedMelody!=null) intent.putExtra(MELODY_STRING, selectedMelody.title);
		startActivityForResult(intent,REQUEST_CODE);
	}
	



	public void setAd()
	{
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    // Add the AdView to the view hierarchy.
	    ((LinearLayout)findViewById(R.id.adLayout)).addView(adView);
	    // Initiate a generic request to load it with an ad.
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
	    
	}

	/**
	 * Each subclass answers this; true makes onCreate add a banner to adLayout.
	 */
	public abstract boolean isAdSupported();

}
