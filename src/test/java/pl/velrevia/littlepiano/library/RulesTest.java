/*
 * Checks, without the user interface, the catalogue order, case-insensitive lookups, the mapping
 * from letters to keyboard slots and what update reports. The class-wide Config swaps
 * Robolectric's SoundPool shadow for StopRecordingSoundPool. That lets the update test count stop
 * calls on the pool it pulls out of a new AudioSystem through LittlePianoTest.soundPoolOf.
 */
package pl.velrevia.littlepiano.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

import android.media.SoundPool;

/**
 * The rules that the jobs rest on: the catalogues, the melody letters and AudioSystem.update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RulesTest.StopRecordingSoundPool.class)
public class RulesTest {

	/** Robolectric's SoundPool, which also notes the streams that are stopped. */
	@Implements(SoundPool.class)
	public static class StopRecordingSoundPool extends ShadowSoundPool {
		/**
		 * Filled in call order. There is one shadow per SoundPool, so each AudioSystem's pool
		 * keeps its own list.
		 */
		final List<Integer> stopped = new ArrayList<Integer>();

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}

	@Test
	public void melodyLettersBecomeKeyboardSlots() {
		// Upper-case letters land in slots 0 to 7. Lower-case ones land at their letter's slot
		// plus 8: C is 0 and c is 8, F is 3 and f is 11. This string gives no 10 or 14, and X maps
		// to 0.
		Melody melody = new Melody("CcDdEFfGgAaHVvX", "Scale");
		assertArrayEquals(new int[]{0, 8, 1, 9, 2, 3, 11, 4, 12, 5, 13, 6, 7, 15, 0}, melody.notes);
	}

	@Test
	public void melodiesAreTheSortedBlockThenThePolishThenThePracticeOnes() {
		String[] titles = new MelodiesDatabase().getTitles();
		// The last six titles are kept out of the sorted block: four Polish ones, then two
		// Practice ones.
		int sorted = titles.length - 6;
		String[] block = Arrays.copyOf(titles, sorted);
		// Arrays.sort orders Strings case-sensitively by code unit, so the catalogue must follow
		// that order rather than one that ignores case.
		Arrays.sort(block);
		assertArrayEquals(block, Arrays.copyOf(titles, sorted));
		assertTrue(Arrays.asList(block).contains(MelodiesDatabase.defaultMelody()));
		for(int i=sorted;i<sorted+4;i++)
			assertTrue(titles[i].startsWith("Polish - "));
		assertTrue(titles[titles.length-2].startsWith("Practice - "));
		assertTrue(titles[titles.length-1].startsWith("Practice - "));
	}

	@Test
	public void titlesAndInstrumentsAreFoundWhateverTheirCase() {
		MelodiesDatabase melodies = new MelodiesDatabase();
		// Lookup ignores case and returns the stored title. Unknown and null names give null
		// rather than throwing.
		assertEquals("Ode To Joy", melodies.getMelody("ode to JOY").title);
		assertNull(melodies.getMelody("Unknown"));
		assertNull(melodies.getMelody(null));
		InstrumentsDatabase instruments = new InstrumentsDatabase();
		assertEquals("Violin", instruments.getInstrument("VIOLIN").name);
		assertNull(instruments.getInstrument("Banjo"));
		String[] names = instruments.getNames();
		// IDs are indexes into getNames, and the default instrument is the first name.
		assertEquals(names[3], instruments.getInstrumentByID(3).name);
		assertEquals(InstrumentsDatabase.defaultInstrument(), names[0]);
	}

	@Test
	public void updateReturnsTheHighestChangedSlotAndStopsOnlyWhenAsked() throws Exception {
		// A fresh AudioSystem, so its pool's stopped list starts empty.
		AudioSystem audio = new AudioSystem(RuntimeEnvironment.getApplication());
		StopRecordingSoundPool pool = Shadow.extract(LittlePianoTest.soundPoolOf(audio));
		boolean[] selected = new boolean[KeyboardView.KEYCOUNT];

		// update compares the array with the state it saw last and returns the highest changed
		// slot, or -1 if none. With slots 2 and 9 newly pressed it gives 9, and the same array
		// again gives -1.
		assertEquals(-1, audio.update(selected));
		selected[2] = true;
		selected[9] = true;
		assertEquals(9, audio.update(selected));
		assertEquals(-1, audio.update(selected));

		// A release counts as a change too, but it stops no stream until stopKeys is set. After
		// that, releasing slot 2 stops exactly one.
		selected[9] = false;
		assertEquals(9, audio.update(selected));
		assertTrue(pool.stopped.isEmpty());
		audio.stopKeys = true;
		selected[2] = false;
		assertEquals(2, audio.update(selected));
		assertEquals(1, pool.stopped.size());
	}
}
