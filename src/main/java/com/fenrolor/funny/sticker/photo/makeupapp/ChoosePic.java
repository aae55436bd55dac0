/*
 * Shows a picture menu and works out which button was touched by sampling a hidden colour-key
 * bitmap at the touched spot. onTouch scales the view coordinate onto that bitmap, and whichColor
 * sorts the pixel's int value into bands. On ACTION_DOWN it swaps in a pressed image; on ACTION_UP
 * it restores the menu and runs the matching action. Gallery and camera choices return through
 * onActivityResult, which decodes the image, hands it to SharingFinal_Image and opens Home. The
 * lifecycle methods forward to the Chartboost interstitial and the AdMob banner.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrolor.background.eraser.R;
import com.fenrolor.funny.sticker.photo.utils.BitmapScalingUtil;
import com.fenrolor.funny.sticker.photo.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChoosePic extends Activity implements View.OnTouchListener{
	String TAG="makeup";
	public static final String IMAGE_DIRECTORY_NAME = "GIRLSMAKEUP";
	private static final int ACTIVITY_PICK_IMAGE = 0;
	private static final int ACTIVITY_TAKE_PHOTO = 1;
	/**
	 * Colour-key bitmap decoded from imgback. It is never displayed and is only sampled by
	 * getProjectedColor.
	 */
	Bitmap bitmap;
	boolean isLoaded;
	ImageView imgmain;
	int imageWidth, imageHeight;
	
	/**
	 * These are the codes that whichColor returns; 0 means that no band matched.
	 */
	private static final int RED = 1;
	private static final int GREEN = 2;
	private static final int BLUE = 3;
	private static final int YELLOW = 4;

	/**
	 * The band limits are compared against the raw ARGB int, in which opaque colours are negative.
	 * Each test excludes both ends.
	 */
	private static final int RED_FROM = -17000000;
	private static final int RED_TO = -16000000;

	private static final int GREEN_FROM = -9700000;
	private static final int GREEN_TO = -8500000;

	private static final int BLUE_FROM = -15000000;
	private static final int BLUE_TO = -12000000;

	/**
	 * This narrow band catches only the values -9 to 9, such as the int 0.
	 */
	private static final int YELLOW_FROM = -10;
	private static final int YELLOW_TO = 10;

	private Chartboost cb;
	private AdView adView;
	private static final String AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
	private static final String AD_UNIT_ID_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_pic);


		imgmain = (ImageView)findViewById(R.id.imgmain);

		try
		{
			// Touch positions on imgmain are scaled onto this bitmap's pixels. If decoding or
			// reading it throws, the error is only printed and bg_gallery is not set.
			bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.imgback);
			imageWidth = bitmap.getWidth();
			imageHeight = bitmap.getHeight();
			imgmain.setImageResource(R.drawable.bg_gallery);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		imgmain.setOnTouchListener(this);

		cb = Chartboost.sharedChartboost();
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		// Starts the SDK session and preloads an interstitial, which onStart then shows.
		cb.onCreate(this, appId, appSignature, null);
		cb.cacheInterstitial();

		// The banner is built in code and appended to the layAdmob container. onResume, onPause
		// and onDestroy forward to it.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		LinearLayout layAdmob = (LinearLayout)findViewById(R.id.layAdmob);
		layAdmob.addView(adView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		cb.onStart(this);
		// Shows the cached interstitial each time the activity becomes visible.
		cb.showInterstitial();
	}




	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		cb.onStop(this);
	}


	@Override
	protected void onDestroy() {
		cb.onDestroy(this);
		adView.destroy();
		super.onDestroy();
	}


	/**
	 * Only RED, GREEN and YELLOW trigger anything. BLUE and 0 fall through the switch with no
	 * effect.
	 */
	private void performAction(int id)
	{
		switch (id) {
		case RED:
			takeFromGallery();
			break;
		case GREEN:
			takePicture();
			break;
		case YELLOW:
			startActivity(new Intent(ChoosePic.this,ModelImages.class));
			break;
		}
	}

	/**
	 * Bands are tested in the order RED, GREEN, BLUE, YELLOW. For example, -16,500,000 lies
	 * between -17,000,000 and -16,000,000, so it returns RED.
	 */
	private int whichColor(int pixel) {
		int color = 0;
		if (pixel < RED_TO && pixel > RED_FROM) {
			color = RED;
		} else if (pixel < GREEN_TO && pixel > GREEN_FROM) {
			color = GREEN;
		} else if (pixel < BLUE_TO && pixel > BLUE_FROM) {
			color = BLUE;
		} else if (pixel < YELLOW_TO && pixel > YELLOW_FROM) {
			color = YELLOW;
		}

		return color;
	} 

	private void takeFromGallery() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, ACTIVITY_PICK_IMAGE);
	}

	private void takePicture() {
		// Stored in the shared Utils.fileuri so that onActivityResult can find the image the
		// camera wrote.
		Utils.fileuri = getOutputMediaFileUri(); // create a file to save the
		// image
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// A null URI means no output file could be prepared, and in that case the camera is not
		// launched.
		if (null != Utils.fileuri)
		{

			intent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.fileuri); // set the
			// image file
			// name
			startActivityForResult(intent, ACTIVITY_TAKE_PHOTO);

		}
	}

	/**
	 * Wraps getOutputMediaFile, printing any exception it throws and returning null when no File
	 * results.
	 */
	public Uri getOutputMediaFileUri() {
		File mediaFile = null;

		Uri fileUri = null;

		try
		{
			mediaFile = getOutputMediaFile();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (null == mediaFile) {
			return fileUri; // returns null, the caller should handle this
			// failed attempt
		} else {
			fileUri = Uri.fromFile(mediaFile);
		}

		return fileUri;
	}

	/**
	 * Only builds a path under the GIRLSMAKEUP folder of external storage, creating that folder if
	 * it is missing; the file itself is not created. If mkdirs fails, it shows a toast and returns
	 * null.
	 */
	private File getOutputMediaFile() throws IOException,NullPointerException {
		File mediaStorageDir = new File(
				Environment.getExternalStorageDirectory() + File.separator+IMAGE_DIRECTORY_NAME);
		// Create the storage directory if it does not exist
		if (! mediaStorageDir.exists())
		{
			if (! mediaStorageDir.mkdirs()){
				Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
						+ IMAGE_DIRECTORY_NAME + " directory");

				Utils.showToast(this, "sd card not present");
				return null;
			}
		}
		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
		// The name follows IMG_yyyyMMdd_HHmmss.jpg at one-second resolution, so two captures
		// within the same second share one path.
		File mediaFile = new File(mediaStorageDir.getPath() + File.separator
				+"IMG_" + timeStamp + ".jpg");
		return mediaFile;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Cancelled or failed results are ignored.
		if(resultCode==RESULT_OK)
		{
			Bitmap bitmap = null ;
			switch (requestCode) {
			case ACTIVITY_PICK_IMAGE:
				try {
					// If decoding throws, Home is not started.
					SharingFinal_Image.setOriginalBitmap(BitmapScalingUtil.bitmapFromUri(this, intent.getData()));
					startActivity(new Intent(this, Home.class));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}


				break;
			case ACTIVITY_TAKE_PHOTO:
				try {
					// Unlike the gallery case, a decode failure here leaves bitmap null, and that
					// null is still stored before Home is opened.
					bitmap = BitmapScalingUtil.bitmapFromUri(this, Utils.fileuri);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				SharingFinal_Image.setOriginalBitmap(bitmap);
				startActivity(new Intent(this, Home.class));
				break;
			}


		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();


		// Computed for every event, including moves, before the action type is examined.
		int projectedColor = getProjectedColor((ImageView) v, bitmap, x, y);

		Utils.log("", "x= " + x + "y=" + y);
		Utils.log("", String.valueOf(projectedColor));



		switch (action) {

		case MotionEvent.ACTION_DOWN:
			if (whichColor(projectedColor) == RED)
			{
				imgmain.setImageResource(R.drawable.gallery_pressed);
			}
			else 
			if(whichColor(projectedColor)==GREEN)
			{
				imgmain.setImageResource(R.drawable.camera_pressed);
			}
			else 
				if(whichColor(projectedColor) == YELLOW)
			{
				imgmain.setImageResource(R.drawable.model_pressed);
			}
			break;
		case MotionEvent.ACTION_UP:
			imgmain.setImageResource(R.drawable.bg_gallery);
			// The action follows the colour under the finger at release, not at press.
			performAction(whichColor(projectedColor));
			break;
		default:
			break;
		}
		// Returning true consumes ACTION_DOWN, which is what lets the view receive the later
		// ACTION_UP.
		return true;
	}
	private int getProjectedColor(ImageView view, Bitmap bitmap, int eventX,
			int eventY) {

		// Touches outside the view bounds return the android.R.color.background_light resource id
		// in place of a pixel value.
		if (eventX < 0 || eventY < 0 || eventX >= view.getWidth()
				|| eventY >= view.getHeight()) {
			return android.R.color.background_light;
		} else {
			// Scaling is linear: with a 540-wide view and a 1080-wide bitmap, eventX 100 maps to
			// projectedX 200.
			int projectedX = (int) ((double) eventX * ((double) bitmap.getWidth() / (double) view.getWidth()));
			int projectedY = (int) ((double) eventY * ((double) bitmap.getHeight() / (double) view.getHeight()));
			return bitmap.getPixel(projectedX, projectedY);
		}
	}


	/**
	 * Back opens MainMenu and finishes this activity instead of simply returning.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(ChoosePic.this, MainMenu.class);
		startActivity(i);
		finish();
	}

}
