/*
 * Lets the user pick a melody and an instrument from two spinners and returns the picks to the
 * activity that started it. On creation it reads the current names from the launching intent,
 * fills both spinners from newly built databases, then moves each spinner to the entry whose name
 * matches. Selection events update selectedMelody or selectedInstrument, and the close button puts
 * both into a result intent with RESULT_OK and finishes. The adapters must be set before the
 * selection methods run, because those select by position.
 */
package pl.velrevia.littlepiano.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class OptionsScreen extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener { 	
	Button btnClose;
	
	//zmienne ktore beda transferowane
	String selectedMelody = MelodiesDatabase.defaultMelody();
	String selectedInstrument = InstrumentsDatabase.defaultInstrument();
	
	/**
	 * Names passed in by the caller; they only decide which spinner entries are selected at start.
	 */
	String currentInstrument = "";
	String currentMelody = "";
	
	public void loadInstrumentsSpinner(){
		//budowa spinnera przechowujacego info o instrumentach
		InstrumentsDatabase instruments = new InstrumentsDatabase();
		String[] items = instruments.getNames();			
		ArrayAdapter<String> adapterInstruments = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items);
		adapterInstruments.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spnInstruments = (Spinner)findViewById(R.id.spnInstrument);
		spnInstruments.setAdapter(adapterInstruments);		
		spnInstruments.setOnItemSelectedListener(this);						
	}
	
	public void loadMelodiesSpinner(){
		//budowa spinnera przechowujacego info o melodiach
		MelodiesDatabase melodies = new MelodiesDatabase();
		String[] items = melodies.getTitles();			
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spnMelodies = (Spinner)findViewById(R.id.spnMelody);
		spnMelodies.setAdapter(adapter);		
		spnMelodies.setOnItemSelectedListener(this);			
	}
	    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {    
    		super.onActivityResult(requestCode, resultCode, data);
    }

	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			// Only the close button is handled; clicks on other views do nothing.
			case R.id.btnCloseOptions:
				//wysyla info o zmienionych ustawieniach do LittlePiano
				Intent result = new Intent();
				result.putExtra(LittlePiano.MELODY_STRING, selectedMelody);
				result.putExtra(LittlePiano.INSTRUMENT_STRING, selectedInstrument);
				setResult(RESULT_OK, result);
				finish();
			break;
		}		
	}

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		 	onCreateOptionsScreen(savedInstanceState);
	    }
	
	@Override
	public Dialog onCreateDialog(int id) {		
		return super.onCreateDialog(id);
	}
	
	public void onCreateOptionsScreen(Bundle savedInstanceState){		
		//ustawanie ekranu LittlePiano
		super.onCreate(savedInstanceState);
		
		//odberanie wartosci
		currentInstrument = this.getIntent().getExtras().getString(LittlePiano.INSTRUMENT_STRING);
		currentMelody = this.getIntent().getExtras().getString(LittlePiano.MELODY_STRING);
		
		// The layout must be set before the spinner and button setup below, because each looks up
		// its view by id.
		setContentView(R.layout.options);
		
		Log.d("LittlePiano", "Current Instrument:" + currentInstrument);
		Log.d("LittlePiano", "Current Melody:" + currentMelody);
		
		
		
		loadMelodiesSpinner();
		loadInstrumentsSpinner();
		// Adapters are loaded first so the positions chosen here exist in the spinners.
		setInstrumentsSpinner();
		setMelodiesSpinner();
				
		btnClose = (Button)findViewById(R.id.btnCloseOptions);
		btnClose.setOnClickListener(this);
}
		
	@Override
	public void onDestroy() {		
		super.onDestroy();
	}
	
	public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
		//ustawianie aktualnie wybranej melodii
		if(spinner.getId() == R.id.spnMelody){
			// The spinner position is used directly as a database index, so the adapter items and
			// getMelodyByID must list melodies in the same order.
			selectedMelody = new MelodiesDatabase().getMelodyByID(position).title;				
		}
		else if (spinner.getId() == R.id.spnInstrument){
			selectedInstrument = new InstrumentsDatabase().getInstrumentByID(position).name;			
		}
	}
	
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	public void setInstrumentsSpinner(){
		int selection = 0;
		InstrumentsDatabase instruments = new InstrumentsDatabase();
		
		// The last case-insensitive match wins; if nothing matches, selection stays 0.
		for(int i = 0; i < instruments.getNames().length; i++){
			if(instruments.getNames()[i].compareToIgnoreCase(currentInstrument) == 0){
				selection = i;				
			}			
		}
		
		// Position 0 is left as the spinner's own default, so only a match past the first entry
		// moves it.
		if(selection > 0){
			final Spinner spnInstrument = (Spinner)findViewById(R.id.spnInstrument);
			spnInstrument.setSelection(selection, true);
		}			
	}
	
	public void setMelodiesSpinner(){				
		int selection = 0;
		MelodiesDatabase melodies = new MelodiesDatabase();
		
		for(int i = 0; i < melodies.melodies.size(); i++){
			// A missing melody extra falls back to the default title before comparing, so
			// compareToIgnoreCase never receives null.
			if(currentMelody == null){
				currentMelody = MelodiesDatabase.defaultMelody();
			}
			if(melodies.getMelodyByID(i).title.compareToIgnoreCase(currentMelody) == 0){								
				selection = i;				
			}								
		}
		
		if(selection > 0){
			final Spinner spnMelody = (Spinner)findViewById(R.id.spnMelody);
			spnMelody.setSelection(selection, true);
		}
	}	
		
}
