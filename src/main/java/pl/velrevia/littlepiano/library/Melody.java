/*
 * Turns a melody string into an array of note codes, one per character, and orders melodies
 * alphabetically by title; the no-argument constructor only marks the melody as empty and leaves
 * notes and title null.
 */
package pl.velrevia.littlepiano.library;

public class Melody implements Comparable<Melody>{
	public int [] notes;
	public String title;
	public boolean isEmpty;
	public int position = 0;
	
	public Melody(String melody, String title){
		isEmpty = false;
		this.title = title;
		notes = new int[melody.length()];
		
		for(int i = 0; i < melody.length(); i++){
			notes[i] = getNote(melody.charAt(i));
		}
	}
	
	public Melody(){
		isEmpty = true;
	}
	
	/**
	 * Characters not listed here, such as lowercase e or h, map to 0; for example "Ga" becomes {4,
	 * 13}.
	 */
	public int getNote(char note){
		int result = 0;
		switch(note){
			case 'A':
				result=5;
			break;
			case 'a':
				result=13;
			break;
			case 'V':
				result=7;
			break;
			case 'v':
				result=15;
			break;
			case 'H':
				result=6;
			break;
			case 'G':
				result=4;
			break;
			case 'g':
				result=12;
			break;
			case 'F':
				result=3;
			break;
			case 'f':
				result=11;
			break;
			case 'E':
				result=2;
			break;
			case 'D':
				result=1;
			break;
			case 'd':
				result=9;
			break;
			case 'c':
				result=8;
			break;							
		}
		return result;
	}

	@Override
	public int compareTo(Melody other) {		
		return this.title.compareTo(other.title);
	}
	
}
