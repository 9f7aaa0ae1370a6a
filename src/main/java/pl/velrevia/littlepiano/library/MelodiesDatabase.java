/*
 * Holds the melodies offered in the options, each built from a note string and a title;
 * KeyboardView steps through a melody's notes as a tutor. The first batch, including the "None"
 * entry, is sorted with Collections.sort, which needs Melody to be Comparable and uses its
 * ordering. Polish songs and two practice exercises are then appended, unsorted, at the end.
 * Lookups go by case-insensitive title or by list index, and getTitles returns titles in the same
 * order.
 */
package pl.velrevia.littlepiano.library;

import java.util.ArrayList;
import java.util.Collections;

public class MelodiesDatabase {

	public ArrayList<Melody> melodies = new ArrayList<Melody>();
	/**
	 * Matches the title of the entry with an empty note string; LittlePiano treats this title as
	 * no melody and turns Replay off.
	 */
	public static String defaultMelody(){
		return "None";
	}
	public MelodiesDatabase(){
		melodies.add(new Melody("","None"));
		// The Melody constructor interprets the note letters; this class only stores the resulting
		// objects.
		melodies.add(new Melody
		("CDECECEDEFFEDFEFGEGEGFGAAGFAGCDEFGAADEFGAHHEFGAHVVHAFHVGED",
		 "Do-Re-Mi (Sound of Music)"));
		
		melodies.add(new Melody
		("CDEEEEFEFECCDEEEEFEFEDEFGGGAGFEDDEFGGGAAAGFAGFEGFEDCCDEEEEFEFEDCDC",
		 "The Little Drummer Boy"));
		
		melodies.add(new Melody
		("CCDEGFECCDCEGGAVHGGAGGGHGCDEGVGAADEFGGAHGGAGVVHAAAAEFGFEDEFAGVVAGCEDC",
		 "Texas, our Texas"));
		
		melodies.add(new Melody
		("CCCDEEDEFGVVVGGGEEECCCGFEDC",
		 "Row, Row, Row Your Boat"));
		
		melodies.add(new Melody
		("CFAGFAGFDCCFAGFAGAVAVAVAFCDFFDCCFAGFAGF",
		 "Amazing Grace"));
		
		melodies.add(new Melody
		("EEEEEEEGCDEFFFFEEEDDEDGEEEEEEEGCDEFFFFEEGGFDC",
		 "Jingle Bells"));
		
		melodies.add(new Melody
		("FFFFFFAVVAFGGGGGGEGGECFFFFFFAVVAFVaAGF",
		 "Ten Little Indiands"));
		
		melodies.add(new Melody
		("GEEECFFFCEEECDDDFEEECFFFFFEEDDCGGEEECFFCEECDDFEEECFFFFEEDDC",
		 "Aiken Drum"));
		
		melodies.add(new Melody
		("GGAHGHADGGAHGfGGAHVHAGfDEfGG",
		 "Yankee Doodle"));
		
		melodies.add(new Melody
		("CDEGGAGECDEEDCDCDEGGAGECDEEDDCFFAAAGGECDCDEGGAGECDEEDDC",
		 "Oh Susanna!"));
		
		melodies.add(new Melody
		("EDCDEEEDDDEEEEDCDEEEEDDEDC",
		 "Mary Had a Little Lamb"));
		
		melodies.add(new Melody
		("FFAAVVAaaGGEECFFAAVVAGGEEF",
		 "Surprise"));
		
		melodies.add(new Melody
		("AAaVVaAGFFGAAGGAAaVVaAGFFGAGFFGGAFGAaAFGAaAGFGCAAaVVaAGFFGAGFF",
		 "Ode To Joy"));
		
		melodies.add(new Melody
		("CFFGFEDDDGGAGFECCAAaAGFCCCDGEF",
		 "We Wish You a Merry Christmas"));
		
		melodies.add(new Melody
		("GAHHAGHAGAHAGEEGAHAGEDEGAAGAHHAGHHAGAHAGEEGAHAGEDEGG",
		 "500 Miles"));
		
		melodies.add(new Melody
		("GFEEEDEFEEDDDCDECDEEEDEFGAAGFEDCEGGAAGEGGAAGFEEEDEFEEDDDCDECDEEEDEFGAAGFEDC",
		 "He's a Jolly Good Fellow"));
		
		melodies.add(new Melody
		("GGGDEEDHHAAGDGGGDEEDHHAAG",
		 "Old MacDonald"));
		
		melodies.add(new Melody
		("CEFGCEFGCEFGECEDEDCCEGGFEFGECDC",
		 "When the saints"));
		
		melodies.add(new Melody
		("FFFCAAAFFAVVaAGGAaaAGAFFAGCGAF",
		 "Clementine"));
		
		melodies.add(new Melody
		("CCDCFECCDCGFCCVAFFEDaaAFGF",
		 "Happy BirthDay"));
		
		melodies.add(new Melody
		("FGAAGFGAFCFGAAGFGAF",
		 "Alouette"));
		
		melodies.add(new Melody
		("CDECCDECEFGEFGGAGFECGAGFECCGCVGV",
		 "Frere Jacques"));
		
		melodies.add(new Melody
		("CCGGAAGFFEEDDCGGFFEEDGGFFEEDCCGGAAGFFEEDDC",
		 "Twinkle Twinkle Little Star"));
		
		melodies.add(new Melody
		("CFFFCDDCFFGGAFAAaaaGGAAAFFGGGFECDEFF",
		 "Bingo"));
		
		melodies.add(new Melody
		("GAGFEFGDEFEFGGAGFEFGDGEC",
		 "London Bridge"));
		
		// Only the entries added so far are sorted, in the order Melody's compareTo defines, so
		// where the None entry lands depends on that ordering; later additions keep their
		// insertion order.
		Collections.sort(melodies);

//////////////////////////////////////////////////////////////////////////////////////
//	Polish melodies, kept after the sorted list
//////////////////////////////////////////////////////////////////////////////////////

		melodies.add(new Melody
		("GEEFDDCEGGEEFDDCECGEEFDDCEGGEEFDDCEC",
		 "Polish - Wlazł kotek na płotek"));
		
		melodies.add(new Melody
		("CDEFGEGEEEDDCEEDDEEFEEDDEEFEEDDC",
		 "Polish - Na łów"));
		
		melodies.add(new Melody
		("DEfGADDHAGAAGfEfDEDcDE",
		 "Polish - Piosenka tygodnia"));
		
		melodies.add(new Melody
		("CCCCFdDdDCGGGGVagagGGGGGgGFdDdFdDdFGGGGGgGFdDdFdDdDC",
		 "Polish - O Mój Rozmarynie"));
		
//////////////////////////////////////////////////////////////////////////////////////
//	Instrument training practice!
//////////////////////////////////////////////////////////////////////////////////////
		
		melodies.add(new Melody
		("CDEFGAHV",
		 "Practice - Major Scale"));
		melodies.add(new Melody
		("CEGVGEC",
		 "Practice - C Major passage"));
	
	}
	
	/**
	 * Index i of the result matches getMelodyByID(i), since both follow the list order after
	 * sorting.
	 */
	public String[] getTitles()
	{
		String []titles = new String[melodies.size()];
		
		for(int i=0;i<melodies.size();i++)
		{
			titles[i] = melodies.get(i).title;
		}
		
		return titles;
	}
	
	/**
	 * Returns the first title that matches while ignoring case; a null or unknown title gives
	 * null.
	 */
	public Melody getMelody(String title)
	{
		for(int x=0;x<melodies.size();x++)
			if(melodies.get(x).title.equalsIgnoreCase(title)){
				return melodies.get(x);
			}
		return null;
	}
	
	public Melody getMelodyByID(int id)
	{
		// An id outside 0 to size-1 throws IndexOutOfBoundsException.
		return melodies.get(id);
	}
}
