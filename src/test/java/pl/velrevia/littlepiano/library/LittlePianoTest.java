/*
 * Launches the app's launcher activity under Robolectric and checks what the user sees and hears,
 * using real clicks and multi-finger touch events. Before each test, start() builds the activity,
 * runs queued main-thread work and draws the keyboard once. Touches then go to KeyboardView, and
 * sounds are read from the SoundPool shadow inside its AudioSystem. Key colours are read from a
 * fresh bitmap drawn after each step. The options screen is built from the intent the main screen
 * started, driven through its spinners, closed, and its result passed back by hand, so openOptions
 * must run before returnFrom.
 */
package pl.velrevia.littlepiano.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;

/**
 * Drives the app as a user does, from the launcher activity that the manifest names. Native
 * graphics, so that the keyboard's colours can be read back from what it draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LittlePianoTest {
	/**
	 * Set again by start() before each test.
	 */
	LittlePiano piano;
	KeyboardView keyboard;
	Button btnReplay;

	@Before
	public void start() throws Exception {
		// The launch intent names whichever activity the manifest marks as launcher. The first
		// test fails if that is not the free edition, and asSubclass throws ClassCastException if
		// it is not a LittlePiano.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pl.velrevia.littlepiano.library");
		Class<? extends LittlePiano> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(LittlePiano.class);
		// setup() takes the activity through create, start, resume and visible, so the layout
		// exists. Idling the main looper then runs anything posted during those steps.
		piano = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		keyboard = (KeyboardView)piano.findViewById(R.id.keyboard);
		btnReplay = (Button)piano.findViewById(R.id.btnReplay);
		// The bitmap is dropped; the call only makes the keyboard draw once before any touch.
		draw();
	}

	/** The platform draws the keyboard before a finger can reach it. */
	Bitmap draw() {
		// A new bitmap on each call, so the pixels read back show only what the keyboard drew this
		// time. A zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888);
		keyboard.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** One event with a pointer at each (x, y) pair given. */
	void touch(int action, float... xy) {
		// Coordinates come in x, y pairs, and an odd trailing value is ignored. Pointer ids equal
		// their index, so a pointer keeps its id only while the fingers before it stay in the
		// event.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for(int i=0;i<count;i++){
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2*i];
			coords[i].y = xy[2*i+1];
		}
		// Down and event times are 0 and precision is 1. For POINTER_DOWN and POINTER_UP, the
		// action already carries the pointer index shifted into it.
		keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * Centre of white key 'key'. With a 480-pixel width, keySize is 60, so key 3 gives 180 + 30 =
	 * 210.
	 */
	float lowerX(int key) { return keyboard.keySize * key + keyboard.keySize / 2; }
	/**
	 * getHeight is an int, so these divide before turning float: a height of 402 gives 301 here
	 * and 100 for upperY.
	 */
	float lowerY() { return keyboard.getHeight() * 3 / 4; }
	float upperY() { return keyboard.getHeight() / 4; }

	/** A press and release in the lower half of white key 'key'. */
	void tap(int key) {
		touch(MotionEvent.ACTION_DOWN, lowerX(key), lowerY());
		touch(MotionEvent.ACTION_UP, lowerX(key), lowerY());
	}

	/** AudioSystem keeps its SoundPool private; Robolectric's shadow of it tells what was played. */
	static SoundPool soundPoolOf(AudioSystem audio) throws Exception {
		// Throws NoSuchFieldException if the field is renamed. setAccessible is needed because the
		// field is private, and the method is static so RulesTest can reach an AudioSystem it
		// builds itself.
		Field field = AudioSystem.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		return (SoundPool)field.get(audio);
	}

	ShadowSoundPool sounds() throws Exception {
		return shadowOf(soundPoolOf(keyboard.audioSystem));
	}

	OptionsScreen openOptions() {
		piano.findViewById(R.id.btnOptions).performClick();
		// getNextStartedActivity also removes the intent from the shadow's queue, so each call
		// sees a newer start.
		Intent intent = shadowOf(piano).getNextStartedActivity();
		assertEquals(OptionsScreen.class.getName(), intent.getComponent().getClassName());
		// Built from the started intent, so the screen receives the same extras the main screen
		// put in.
		OptionsScreen options = Robolectric.buildActivity(OptionsScreen.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return options;
	}

	/** Picks the items on the options screen, closes it and hands its answer back. */
	void choose(String instrument, String melody) {
		OptionsScreen options = openOptions();
		select((Spinner)options.findViewById(R.id.spnInstrument), instrument);
		select((Spinner)options.findViewById(R.id.spnMelody), melody);
		options.findViewById(R.id.btnCloseOptions).performClick();
		returnFrom(options);
	}

	void select(Spinner spinner, String item) {
		// Every match is selected in turn, so the last equal item wins. A name not in the list
		// leaves the spinner unchanged, and the test carries on with the old choice.
		for(int i=0;i<spinner.getCount();i++)
			if(spinner.getItemAtPosition(i).equals(item))
				spinner.setSelection(i);
		// Idling lets the spinner's posted selection callback run before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void returnFrom(Activity options) {
		// Close must have called finish(); otherwise no result is due.
		assertTrue(options.isFinishing());
		// The options intent stands as the request. The shadow matches it to the
		// startActivityForResult call that opened the screen and delivers the code and data to the
		// main screen's onActivityResult.
		shadowOf(piano).receiveResult(options.getIntent(), shadowOf(options).getResultCode(),
				shadowOf(options).getResultIntent());
	}

	@Test
	public void startOpensTheMainScreenFullScreenWithTheBanner() {
		// Passes only while the manifest's launcher is the free edition.
		assertTrue(piano instanceof LittlePianoFree);
		assertTrue(piano.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((piano.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(piano.findViewById(R.id.btnInfo).isEnabled());
		assertTrue(piano.findViewById(R.id.btnOptions).isEnabled());
		assertFalse(btnReplay.isEnabled());
		LinearLayout adLayout = (LinearLayout)piano.findViewById(R.id.adLayout);
		assertEquals(1, adLayout.getChildCount());
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		assertTrue(adLayout.getHeight() > 0);
		assertTrue(keyboard.getHeight() > adLayout.getHeight());
		// Eight white keys share the width: 480 pixels gives keySize 60.
		assertEquals(keyboard.getWidth() / 8, keyboard.keySize);
	}

	@Test
	public void infoShowsTheHelpTextAndCloseDismissesIt() {
		piano.findViewById(R.id.btnInfo).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(piano.getString(R.string.info_body),
				((TextView)dialog.findViewById(android.R.id.message)).getText().toString());
		// Close is the negative button. Idling lets the dismissal finish before isShowing is read.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void optionsShowsTheCurrentChoiceAndCloseSendsItBack() {
		OptionsScreen options = openOptions();
		Spinner instruments = (Spinner)options.findViewById(R.id.spnInstrument);
		Spinner melodies = (Spinner)options.findViewById(R.id.spnMelody);
		// The melody spinner holds exactly one row per entry of a fresh MelodiesDatabase.
		assertEquals(8, instruments.getCount());
		assertEquals(new MelodiesDatabase().melodies.size(), melodies.getCount());
		assertEquals("Piano", instruments.getSelectedItem());
		assertEquals("None", melodies.getSelectedItem());
		options.findViewById(R.id.btnCloseOptions).performClick();
		// The result is set on close even when nothing changed, and it carries both names as
		// extras.
		assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
		Intent result = shadowOf(options).getResultIntent();
		assertEquals("Piano", result.getStringExtra(LittlePiano.INSTRUMENT_STRING));
		assertEquals("None", result.getStringExtra(LittlePiano.MELODY_STRING));
	}

	@Test
	public void touchesPlayTheSlotUnderEachFingerAndMarkItYellow() throws Exception {
		// The lower half of white key 3 plays audio_45 and paints that point yellow. The upper
		// half at x = keySize, the edge between white keys 0 and 1, plays audio_41.
		touch(MotionEvent.ACTION_DOWN, lowerX(3), lowerY());
		assertTrue(sounds().wasResourcePlayed(R.raw.audio_45));
		assertEquals(Color.YELLOW, draw().getPixel((int)lowerX(3), (int)lowerY()));
		touch(MotionEvent.ACTION_UP, lowerX(3), lowerY());
		touch(MotionEvent.ACTION_DOWN, keyboard.keySize, upperY());
		assertTrue(sounds().wasResourcePlayed(R.raw.audio_41));
		touch(MotionEvent.ACTION_UP, keyboard.keySize, upperY());

		// clearPlayed empties the record, so later checks see only sounds from this point on.
		sounds().clearPlayed();
		touch(MotionEvent.ACTION_DOWN, lowerX(0), lowerY());
		// A second finger lands as pointer index 1 on white key 7. Slots 0 and 7 are then both
		// selected, and each plays its own sample.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, lowerX(0), lowerY(), lowerX(7), lowerY());
		assertTrue(sounds().wasResourcePlayed(R.raw.audio_40));
		assertTrue(sounds().wasResourcePlayed(R.raw.audio_52));
		assertTrue(keyboard.selected[0] && keyboard.selected[7]);
		// A third finger down, then the second one up while the others stay still.
		float[] three = {lowerX(0), lowerY(), lowerX(7), lowerY(), lowerX(4), lowerY()};
		touch(MotionEvent.ACTION_POINTER_DOWN | 2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, three);
		assertTrue(sounds().wasResourcePlayed(R.raw.audio_47));
		// Index 1 is the finger on key 7, so only that key turns white while keys 0 and 4 stay
		// held.
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, three);
		Bitmap keys = draw();
		assertEquals(Color.WHITE, keys.getPixel((int)lowerX(7), (int)lowerY()));
		assertEquals(Color.YELLOW, keys.getPixel((int)lowerX(0), (int)lowerY()));
		assertEquals(Color.YELLOW, keys.getPixel((int)lowerX(4), (int)lowerY()));
	}

	@Test
	public void aChosenInstrumentPlaysItsSamplesAndIsShownAsCurrent() throws Exception {
		// Choosing Violin swaps the sample set: white key 0 plays skrzypce_c instead of the
		// piano's audio_40.
		choose("Violin", "None");
		tap(0);
		assertTrue(sounds().wasResourcePlayed(R.raw.skrzypce_c));
		assertFalse(sounds().wasResourcePlayed(R.raw.audio_40));
		assertEquals("Violin", ((Spinner)openOptions().findViewById(R.id.spnInstrument)).getSelectedItem());
	}

	@Test
	public void theTrainerHintsTheNextKeyUntilTheMelodyEnds() {
		// The next key is hinted in blue. A wrong key leaves position unchanged and the right one
		// moves it on. This passage taps as 0, 2, 4, 7, 4, 2, 0; after the last tap the melody is
		// cleared and key 0 is white again.
		choose("Piano", "Practice - C Major passage");
		assertTrue(btnReplay.isEnabled());
		Melody melody = keyboard.selectedMelody;
		assertEquals(Color.BLUE, draw().getPixel((int)lowerX(0), (int)lowerY()));
		tap(1);
		assertEquals(0, melody.position);
		tap(0);
		assertEquals(1, melody.position);
		assertEquals(Color.BLUE, draw().getPixel((int)lowerX(2), (int)lowerY()));
		for(int key : new int[]{2, 4, 7, 4, 2, 0})
			tap(key);
		assertNull(keyboard.selectedMelody);
		assertEquals(Color.WHITE, draw().getPixel((int)lowerX(0), (int)lowerY()));

		// Choosing no melody disables Replay, and choosing one enables it again.
		choose("Piano", "None");
		assertFalse(btnReplay.isEnabled());
		choose("Guitar", "Mary Had a Little Lamb");
		assertTrue(btnReplay.isEnabled());
		OptionsScreen options = openOptions();
		// Leaving with Back still hands a result over. The last instrument and melody stay, but
		// Replay ends up disabled.
		options.onBackPressed();
		returnFrom(options);
		assertFalse(btnReplay.isEnabled());
		assertEquals("Mary Had a Little Lamb", keyboard.selectedMelody.title);
		assertEquals("Guitar", keyboard.audioSystem.currentInstrument);
	}

	@Test
	public void replayRestartsTheHintAtTheFirstNote() {
		// The melody starts on white keys 2 then 1, so two right taps give position 2. Replay
		// keeps the same Melody object and rewinds it to 0.
		choose("Piano", "Mary Had a Little Lamb");
		Melody melody = keyboard.selectedMelody;
		tap(2);
		tap(1);
		assertEquals(2, melody.position);
		btnReplay.performClick();
		assertSame(melody, keyboard.selectedMelody);
		assertEquals(0, melody.position);
	}
}
