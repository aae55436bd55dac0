/*
 * Fills a grid with the pictures listed in Utils.modelArray. A tap decodes the chosen one into the
 * shared SharingFinal_Image holder and then starts Home, which reads it back in its onCreate.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenrolor.background.eraser.R;
import com.fenrolor.funny.sticker.photo.utils.Utils;

/**
 * The model pictures a user can take instead of a photo of their own; a tap on one opens Home
 * with it.
 */
public class ModelImages extends Activity implements AdapterView.OnItemClickListener {

	GridView gallery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.model_images);
		gallery = (GridView) findViewById(R.id.gallery);
		gallery.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// The count is read from the array on every call, so the grid matches
				// Utils.modelArray.
				return Utils.modelArray.length;
			}

			@Override
			public Object getItem(int position) {
				return Utils.modelArray[position];
			}

			@Override
			public long getItemId(int position) {
				// Ids are just positions, and onItemClick indexes the array by position.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells come in as convertView and are reused, with only their image
				// swapped.
				ImageView imageView = convertView == null ? new ImageView(ModelImages.this) : (ImageView) convertView;
				imageView.setImageResource(Utils.modelArray[position]);
				return imageView;
			}
		});
		gallery.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Decoding and storing must come before startActivity, because Home takes its picture from
		// the holder and not from the intent.
		SharingFinal_Image.setOriginalBitmap(BitmapFactory.decodeResource(getResources(), Utils.modelArray[position]));
		startActivity(new Intent(this, Home.class));
	}
}
