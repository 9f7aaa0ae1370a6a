/*
 * Draws a one-octave keyboard of eight white and six black keys and turns touches into a boolean
 * selection per slot. Each touch rebuilds or trims the selection and hands it to the AudioSystem.
 * update plays the changed keys and reports a changed key, which drives an optional melody tutor
 * that marks the next expected key in blue. Geometry is fixed on the first onDraw, so touches
 * before it are ignored, and setAudioSystem must be called before any touch.
 */
package pl.velrevia.littlepiano.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class KeyboardView extends View implements View.OnTouchListener{

	/**
	 * Slot i from 0 to 7 is white key i from the left; slot 8+i is the black key to the right of
	 * white key i, with slots 10 and 14 left unused.
	 */
	static final int KEYCOUNT = 16;
	Paint backgroundPaint;
	Paint keyPaint;
	Paint selectedKeyPaint;
	Paint nextKeyPaint;
	int width = -1;
	int height = -1;	
	int keySize =20;
	
	boolean []selected;
	Melody selectedMelody;
	AudioSystem audioSystem;
	
	
	
	public KeyboardView(Context context) {
		super(context);
		init();
	}
	public KeyboardView(Context context,AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public KeyboardView(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		init();
	}
	public void init(){
		backgroundPaint = new Paint();
		backgroundPaint.setColor(Color.WHITE);
		keyPaint = new Paint();
		keyPaint.setColor(Color.BLACK);
		selectedKeyPaint = new Paint();
		selectedKeyPaint.setColor(Color.YELLOW);
		nextKeyPaint = new Paint();
		nextKeyPaint.setColor(Color.BLUE);
		setOnTouchListener(this);

		selectedMelody = null;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		/* Choose correct key size on first draw */
		if(width==-1){
			width = this.getWidth();
			height = this.getHeight();
			// Eight white keys share the width; e.g. a view 800 px wide gives a keySize of 100.
			keySize = width / 8;
			selected = new boolean[KEYCOUNT];
			for(int i=0;i<KEYCOUNT;i++)
				selected[i]=false;
		}
		//draw background
		canvas.drawRect(0, 0, width, height, backgroundPaint);
		
		for(int i=0;i<8;i++){
			//draw main key lines
			canvas.drawLine((i+1)*keySize, 0, (i+1)*keySize,(height-1), keyPaint);
		
			
			if(selected[i])
				canvas.drawRect(keySize*i, 0, (i+1)*keySize-1,height-1,selectedKeyPaint);
			
			/* If melody is in progress, change keys to blue */
			if(selectedMelody!= null)
				if(selectedMelody.position<selectedMelody.notes.length
					&& selectedMelody.notes[selectedMelody.position]==i){
					canvas.drawRect(keySize*i, 0, (i+1)*keySize-1,height-1,nextKeyPaint);
				}
				
		}
		for(int i=0;i<8;i++){
			
			// Skips the gaps after the third and seventh white keys, where slots 10 and 14 have no
			// black key.
			if(i!=2 & i!=6)
			{//draw black keys!
				// A black key spans from two thirds into white key i to one third into the next,
				// in the upper half only; with keySize 100 and i=1 that is x 166 to 232.
				if(selected[i+8])//draw black keys - color if selected!
					canvas.drawRect(keySize*i+keySize*2/3, 0,
							(i+1)*keySize+keySize/3-1,(height/2),selectedKeyPaint);
				else
					canvas.drawRect(keySize*i+keySize*2/3, 0,
							(i+1)*keySize+keySize/3-1,(height/2),keyPaint);
				
				/* If melody is in progress, change keys to blue */
				if(selectedMelody!= null)
					if(selectedMelody.position<selectedMelody.notes.length
						&& selectedMelody.notes[selectedMelody.position]==i+8){
						canvas.drawRect(keySize*i+keySize*2/3, 0,
								(i+1)*keySize+keySize/3-1,(height/2),nextKeyPaint);
					}
				
			}
		}
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean handled = false;
		// Other actions, such as a cancel, are left unhandled and return false.
		switch(event.getActionMasked()){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_MOVE:
			handled = play(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			handled = stop(event);
			break;
		}
		return handled;
	}
	public boolean play(MotionEvent event){
		for(int i=0;i<KEYCOUNT;i++){
			if(selected == null)return true;
			selected[i] = false;
		}
		for(int i=0;i<event.getPointerCount();i++){
			// The lower half maps straight to white keys. The upper half shifts x back by half a
			// key, so bands one key wide centre on the white-key borders; e.g. x 180 gives
			// (180-50)/100 = 1, slot 9.
			if(2.0f * event.getY(i) >  height){
				int keyIndex = (int)(event.getX(i))/keySize;
				if(keyIndex>=0 && keyIndex<KEYCOUNT){
					selected[keyIndex] = true;
				}
			}else{
				int keyIndex = ((int)(event.getX(i)-keySize/2))/keySize + 8;
				if(keyIndex>=0 && keyIndex<KEYCOUNT){
					selected[keyIndex] = true;
				}
			}
		}
		// responsible is the highest slot whose state changed in this event, including a release,
		// or -1.
		int responsible = audioSystem.update(selected);
		
		/* Melody handling */
		if(selectedMelody!=null){
			if(selectedMelody.position<selectedMelody.notes.length){
				// Only a change on the expected slot advances the tutor; a wrong key leaves the
				// position where it is.
				if(responsible==selectedMelody.notes[selectedMelody.position]){
					/* Move on to next note! */
					selectedMelody.position++;
					if(selectedMelody.position==selectedMelody.notes.length){
						/* END OF MELODY REACHED! */
						selectedMelody.position = 0;
						selectedMelody = null;
						
					}
					
				}
					
			}else{
				selectedMelody.position=0;
			}
		}
		
		/* Update changes */
		invalidate();
		return true;
	}
	public boolean stop(MotionEvent event){
		
		// Only the slot under the lifted pointer is cleared. Touches before the first draw has
		// created selected are ignored, as in play.
		if(selected == null)return true;
		for(int i=0;i<event.getPointerCount();i++){
			if(i!=event.getActionIndex())continue;
			if(2.0f * event.getY(i) >  height)
			{
				int keyIndex = (int)(event.getX(i))/keySize;
				selected[keyIndex] = false;
			}
			else
			{
				int keyIndex = ((int)(event.getX(i)-keySize/2))/keySize + 8;
				if(keyIndex<selected.length)
					selected[keyIndex] = false;
			}
		}
		audioSystem.update(selected);
		invalidate();
		return true;
	}
	/**
	 * A null melody is ignored, so the current hints stay; a non-null one always restarts at its
	 * first note.
	 */
	public void setMelody(Melody melody) {
		if(melody!=null){
			selectedMelody = melody;
			selectedMelody.position = 0; //start melody
			invalidate();
		}
	}
	public void setAudioSystem(AudioSystem audioSystem) {
		this.audioSystem=audioSystem;}

	
}
