/*
 * A fragment whose whole view is the info layout, inflated without attaching it to the container,
 * since the fragment manager adds the view itself.
 */
package com.rennovik.voc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Info extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.info, container, false);
	}
}
