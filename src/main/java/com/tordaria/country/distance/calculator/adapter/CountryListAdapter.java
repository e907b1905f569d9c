package com.tordaria.country.distance.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordaria.country.distance.calculator.CountryData;
import com.tordaria.country.distance.calculator.R;
import com.tordaria.country.distance.calculator.constant.Constant;

import java.util.ArrayList;

public class CountryListAdapter extends ArrayAdapter<CountryData> {

	private ArrayList<CountryData> arrayList = new ArrayList<CountryData>();
	private Context context;

	public CountryListAdapter(Context context, int textViewResourceId, ArrayList<CountryData> arrayList) {
		super(context, textViewResourceId, arrayList);
		this.arrayList = arrayList;
		this.context = context;

	}

	public static class ViewHolder {
		public TextView countryName;
		public ImageView countryFlag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.list_adapter, null);
			holder = new ViewHolder();
			holder.countryName = (TextView) v.findViewById(R.id.countryName);
			holder.countryFlag = (ImageView) v.findViewById(R.id.countryFlag);
			// The holder rides on the view's tag so reused rows skip the findViewById lookups.
			v.setTag(holder);
		} else
			holder = (ViewHolder) v.getTag();

		// A null name clears the text a reused row already had.
		if(arrayList.get(position).CountryName != null)
			holder.countryName.setText(arrayList.get(position).CountryName);
		else
			holder.countryName.setText("");
		// The flag is looked up by row position, not from the CountryData, so Constant.countryImgs
		// must follow the list's order. A zero entry clears a recycled row's earlier flag.
		if(Constant.countryImgs[position]!=0)
			holder.countryFlag.setBackgroundResource(Constant.countryImgs[position]);
		else
			holder.countryFlag.setBackgroundResource(0);
		return v;

	}
}
