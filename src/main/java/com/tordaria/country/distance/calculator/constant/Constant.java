/*
 * Maps each country's position in the lists to its flag through one static array of drawable
 * resource ids. The array is null until setFlags() fills it, so any reader must run after that
 * call. Code uses the same position for a country row and for its flag, so the row order and the
 * array order form one contract: reordering either one pairs names with the wrong flags. The array
 * holds 234 ids, so valid positions run from 0 to 233, and any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package com.tordaria.country.distance.calculator.constant;

import com.tordaria.country.distance.calculator.R;

/**
 * Has only static members, so the array is shared by the whole process: every screen that reads
 * countryImgs sees whatever setFlags() stored last, and nothing here belongs to an instance.
 */
public class Constant {

	/**
	 * Flag drawables in the order of the rows of CountryDistanceCalculator, so a row's position
	 * is also its flag's index.
	 */
	public static int[] countryImgs;

	/**
	 * Builds a new array on each call and puts it in countryImgs in place of any earlier one, so a
	 * repeated call gives the same ids again. The ids come from the generated R class, so no
	 * Context is needed. MainActivityTest expects 234 entries once MainActivity has started.
	 */
	public static void setFlags() {
		// Order matters more than content here: inserting or deleting one entry shifts every later
		// index by one and gives each later row the flag of its neighbour, so any change must
		// match the table's row order. Index 72 is R.drawable.france, 106 is R.drawable.japan and
		// the last, 233, is R.drawable.zimbabwe; MainActivityTest picks these positions, so its
		// checks fail if the order moves.
		countryImgs = new int[] {
			R.drawable.afghanistan, R.drawable.albania, R.drawable.algeria, R.drawable.american_samoa,
			R.drawable.andorra, R.drawable.angola, R.drawable.anguilla, R.drawable.antartica,
			R.drawable.antigua_and_barbuda, R.drawable.argentina, R.drawable.armenia, R.drawable.aruba,
			R.drawable.australia, R.drawable.austria, R.drawable.azerbaijan, R.drawable.bahamas,
			R.drawable.bahrain, R.drawable.bangladesh, R.drawable.barbados, R.drawable.belarus,
			R.drawable.belgium, R.drawable.belize, R.drawable.benin, R.drawable.bhutan,
			R.drawable.bolivia, R.drawable.bosnia_and_herzegovina, R.drawable.botswana, R.drawable.bouvet_island,
			R.drawable.brazil, R.drawable.british_indianocean_territory, R.drawable.brunei, R.drawable.bulgaria,
			R.drawable.burkina_faso, R.drawable.burma, R.drawable.burundi, R.drawable.cambodia,
			R.drawable.cameroon, R.drawable.canada, R.drawable.cape_verde, R.drawable.cayman_islands,
			R.drawable.central_african_republic, R.drawable.chad, R.drawable.chile, R.drawable.china,
			R.drawable.christmas_island, R.drawable.cocos_keeling, R.drawable.colombia, R.drawable.comoros,
			R.drawable.congo_brazzaville, R.drawable.congo_kinshasa, R.drawable.cook_islands, R.drawable.costa_rica,
			R.drawable.cote_d_ivoire, R.drawable.croatia, R.drawable.cuba, R.drawable.cyprus,
			R.drawable.czech_republic, R.drawable.denmark, R.drawable.djibouti, R.drawable.dominica,
			R.drawable.dominican_republic, R.drawable.ecuador, R.drawable.egypt, R.drawable.el_salvador,
			R.drawable.equatorial_guinea, R.drawable.eritrea, R.drawable.estonia, R.drawable.ethiopia,
			R.drawable.falkland_islands, R.drawable.faroe_islands, R.drawable.fiji, R.drawable.finland,
			R.drawable.france, R.drawable.french_guiana, R.drawable.french_polynesia, R.drawable.french_southernterritories,
			R.drawable.gabon, R.drawable.gambia, R.drawable.georgia, R.drawable.germany,
			R.drawable.ghana, R.drawable.gibraltar, R.drawable.greece, R.drawable.greenland,
			R.drawable.grenada, R.drawable.guam, R.drawable.guatemala, R.drawable.guernsey,
			R.drawable.guinea, R.drawable.guinea_bissau, R.drawable.guyana, R.drawable.haiti,
			R.drawable.heard_island, R.drawable.honduras, R.drawable.hong_kong, R.drawable.hungary,
			R.drawable.iceland, R.drawable.india, R.drawable.indonesia, R.drawable.iran,
			R.drawable.iraq, R.drawable.ireland, R.drawable.isle_of_man, R.drawable.israel,
			R.drawable.italy, R.drawable.jamaica, R.drawable.japan, R.drawable.jersey,
			R.drawable.jordan, R.drawable.kazakhstan, R.drawable.kenya, R.drawable.kiribati,
			R.drawable.korea_north, R.drawable.korea_south, R.drawable.kuwait, R.drawable.kyrgyzstan,
			R.drawable.lao_peoples, R.drawable.latvia, R.drawable.lebanon, R.drawable.lesotho,
			R.drawable.liberia, R.drawable.libya, R.drawable.liechtenstein, R.drawable.lithuania,
			R.drawable.luxembourg, R.drawable.macau, R.drawable.macedonia, R.drawable.madagascar,
			R.drawable.malawi, R.drawable.malaysia, R.drawable.maldives, R.drawable.mali,
			R.drawable.malta, R.drawable.marshall_islands, R.drawable.martinique, R.drawable.mauritania,
			R.drawable.mauritius, R.drawable.mexico, R.drawable.micronesia, R.drawable.moldova,
			R.drawable.monaco, R.drawable.mongolia, R.drawable.montenegro, R.drawable.montserrat,
			R.drawable.morocco, R.drawable.mozambique, R.drawable.myanmar, R.drawable.namibia,
			R.drawable.nauru, R.drawable.nepal, R.drawable.netherlands, R.drawable.netherlands_antilles,
			R.drawable.new_caledonia, R.drawable.new_zealand, R.drawable.nicaragua, R.drawable.niger,
			R.drawable.nigeria, R.drawable.niue, R.drawable.norfolk_island, R.drawable.northern_mariana_islands,
			R.drawable.norway, R.drawable.oman, R.drawable.pakistan, R.drawable.palau,
			R.drawable.palestinian_territory, R.drawable.panama, R.drawable.papua_new_guinea, R.drawable.paraguay,
			R.drawable.peru, R.drawable.philippines, R.drawable.pitcairn, R.drawable.poland,
			R.drawable.portugal, R.drawable.puerto_rico, R.drawable.qatar, R.drawable.romania,
			R.drawable.russia, R.drawable.rwanda, R.drawable.saint_helena, R.drawable.saint_kitts_and_nevis,
			R.drawable.saint_lucia, R.drawable.saint_vincent_and_the_grena, R.drawable.samoa, R.drawable.san_marino,
			R.drawable.sao_tome_and_principe, R.drawable.saudi_arabia, R.drawable.senegal, R.drawable.serbia,
			R.drawable.seychelles, R.drawable.sierra_leone, R.drawable.singapore, R.drawable.slovakia,
			R.drawable.slovenia, R.drawable.solomon_islands, R.drawable.somalia, R.drawable.south_africa,
			R.drawable.spain, R.drawable.sri_lanka, R.drawable.sudan, R.drawable.suriname,
			R.drawable.swaziland, R.drawable.sweden, R.drawable.switzerland, R.drawable.syria,
			R.drawable.taiwan, R.drawable.tajikistan, R.drawable.tanzania, R.drawable.thailand,
			R.drawable.timor_leste, R.drawable.togo, R.drawable.tonga, R.drawable.trinidad_and_tobago,
			R.drawable.tunisia, R.drawable.turkey, R.drawable.turkmenistan, R.drawable.turks_andcaicos_islands,
			R.drawable.tuvalu, R.drawable.uganda, R.drawable.ukraine, R.drawable.united_arab_emirates,
			R.drawable.united_kingdom, R.drawable.united_states_of_america, R.drawable.uruguay, R.drawable.uzbekistan,
			R.drawable.vanuatu, R.drawable.venezuela, R.drawable.vietnam, R.drawable.virgin_islands_british,
			R.drawable.virgin_islands_u, R.drawable.wallis_and_futuna, R.drawable.western_sahara, R.drawable.yemen,
			R.drawable.zambia, R.drawable.zimbabwe
		};
	}
}
