/*
 * Holds one country's name and coordinates as strings, which MainActivity.distance parses into
 * doubles when it computes distances.
 */
package com.tordaria.country.distance.calculator;

public class CountryData {

	public String CountryName;
	public String Latitude;
	public String Longitude;
	
	
	public CountryData(String countryName,String latitude,String longitude) {
		this.CountryName=countryName;
		this.Latitude=latitude;
		this.Longitude=longitude;
	}
}
