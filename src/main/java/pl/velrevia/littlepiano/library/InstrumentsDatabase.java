/*
 * Builds a fixed, ordered list of eight instruments, each from fourteen raw audio resources given
 * in chromatic order from C up to the C sharp an octave higher. Lookups go by case-insensitive
 * name or by list index. getNames returns names in the same order, so position i in the names
 * array matches getInstrumentByID(i).
 */
package pl.velrevia.littlepiano.library;

import java.util.ArrayList;

public class InstrumentsDatabase {
	public ArrayList<Instrument> instruments =
		new ArrayList<Instrument>();
	
	public InstrumentsDatabase()
	{
		// Gives the same samples AudioSystem loads at startup, so choosing Piano reloads the
		// sounds already heard.
		instruments.add(new Instrument("Piano",		R.raw.audio_40,
													R.raw.audio_41,
													R.raw.audio_42,R.raw.audio_43,
													R.raw.audio_44,
													R.raw.audio_45,R.raw.audio_46,
													R.raw.audio_47,R.raw.audio_48,
													R.raw.audio_49,
													R.raw.audio_50,
													R.raw.audio_51,
													R.raw.audio_52,R.raw.audio_53));
		instruments.add(new Instrument("Vibraphone",
													R.raw.wibrafon_c,	R.raw.wibrafon_cis,
													R.raw.wibrafon_d,	R.raw.wibrafon_dis,
													R.raw.wibrafon_e,
													R.raw.wibrafon_f,	R.raw.wibrafon_fis,
													R.raw.wibrafon_g,	R.raw.wibrafon_gis,
													R.raw.wibrafon_a,
													R.raw.wibrafon_b,
													R.raw.wibrafon_h,
													R.raw.wibrafon_c2,	R.raw.wibrafon_cis2
													));
	
		instruments.add(new Instrument("Violin",				R.raw.skrzypce_c,	R.raw.skrzypce_cis,
																R.raw.skrzypce_d,	R.raw.skrzypce_dis,
																R.raw.skrzypce_e,
																R.raw.skrzypce_f,	R.raw.skrzypce_fis,
																R.raw.skrzypce_g,	R.raw.skrzypce_gis,
																R.raw.skrzypce_a,
																R.raw.skrzypce_b,
																R.raw.skrzypce_h,
																R.raw.skrzypce_c2,	R.raw.skrzypce_cis2
																));
		
		// Uses the same numbered piano resources starting four lower, audio_36 through audio_49.
		instruments.add(new Instrument("Piano (old version)",		R.raw.audio_36,
								R.raw.audio_37,
								R.raw.audio_38,R.raw.audio_39,
								R.raw.audio_40,
								R.raw.audio_41,R.raw.audio_42,
								R.raw.audio_43,R.raw.audio_44,
								R.raw.audio_45,
								R.raw.audio_46,
								R.raw.audio_47,
								R.raw.audio_48,R.raw.audio_49));
		
		instruments.add(new Instrument("Trumpet",				R.raw.trabka_1_c,	R.raw.trabka_2_cis,
				R.raw.trabka_3_d,	R.raw.trabka_4_dis,
				R.raw.trabka_5_e,
				R.raw.trabka_6_f,	R.raw.trabka_7_fis,
				R.raw.trabka_8_g,	R.raw.trabka_9_gis,
				R.raw.trabka_10_a,
				R.raw.trabka_11_b,
				R.raw.trabka_12_h,
				R.raw.trabka_13_c2,	R.raw.trabka_14_cis2
				));
		instruments.add(new Instrument("Guitar",				R.raw.gitara_nylon_1_c,		R.raw.gitara_nylon_2_cis,
				R.raw.gitara_nylon_3_d,	R.raw.gitara_nylon_4_dis,
				R.raw.gitara_nylon_5_e,
				R.raw.gitara_nylon_6_f,		R.raw.gitara_nylon_7_fis,
				R.raw.gitara_nylon_8_g,		R.raw.gitara_nylon_9_gis,
				R.raw.gitara_nylon_10_a,
				R.raw.gitara_nylon_11_b,
				R.raw.gitara_nylon_12_h,
				R.raw.gitara_nylon_13_c2,	R.raw.gitara_nylon_14_cis2
				));
		instruments.add(new Instrument("Bells",					R.raw.dzwony_01_c2,R.raw.dzwony_02_cis2,
				R.raw.dzwony_03_d2,R.raw.dzwony_04_dis2,
				R.raw.dzwony_05_e2,
				R.raw.dzwony_06_f2,R.raw.dzwony_07_fis2,
				R.raw.dzwony_08_g2,R.raw.dzwony_09_gis2,
				R.raw.dzwony_10_a2,
				R.raw.dzwony_11_b2,
				R.raw.dzwony_12_h2,
				R.raw.dzwony_13_c3,R.raw.dzwony_14_cis3
				));
		
		// Numbered resources are mapped onto the keys in argument order, like any pitched
		// instrument.
		instruments.add(new Instrument("Percussion",		R.raw.perkusja_normalized_01,	R.raw.perkusja_normalized_02,
				R.raw.perkusja_normalized_03,	R.raw.perkusja_normalized_04,
				R.raw.perkusja_normalized_05,
				R.raw.perkusja_normalized_06,	R.raw.perkusja_normalized_07,
				R.raw.perkusja_normalized_08,	R.raw.perkusja_normalized_09,
				R.raw.perkusja_normalized_10,
				R.raw.perkusja_normalized_11,
				R.raw.perkusja_normalized_12,
				R.raw.perkusja_normalized_13,	R.raw.perkusja_normalized_14
				));
		
	}
	
	/**
	 * Builds a fresh array on each call, sized to the current list.
	 */
	public String[] getNames()
	{
		String []names = new String[instruments.size()];
		
		for(int i=0;i<instruments.size();i++)
		{
			names[i] = instruments.get(i).name;
		}
		
		return names;
	}
	
	/**
	 * Linear scan that returns the first name matching while ignoring case; an unknown name or
	 * null gives null, since equalsIgnoreCase(null) is false.
	 */
	public Instrument getInstrument(String name)
	{
		for(int x=0;x<instruments.size();x++)
			if(instruments.get(x).name.equalsIgnoreCase(name)){
				return instruments.get(x);
			}
		return null;
	}
	
	/**
	 * The ID is a list index in insertion order; an index outside 0 to size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public Instrument getInstrumentByID(int id)
	{
		return instruments.get(id);
	}

	/**
	 * Matches the name of the first entry, so lookups by this name succeed; AudioSystem records it
	 * as the current instrument at startup.
	 */
	public static String defaultInstrument() {
		return "Piano";
	}
	
}
