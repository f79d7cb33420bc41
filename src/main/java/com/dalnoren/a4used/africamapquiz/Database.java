/*
 * Holds two parallel arrays that pair each country name with its map drawable by shared index, so
 * entry i of one always belongs with entry i of the other. MainActivityTest checks that both
 * arrays have the same length and at least 30 entries, that the names are distinct, and that each
 * name, lowercased with spaces and hyphens turned into underscores, equals the resource entry name
 * of the drawable at the same index.
 */
package com.dalnoren.a4used.africamapquiz;

/**
 * The 54 countries of Africa. answers[i] is the name shown on a button and maps[i] the map of
 * that same country.
 */
public class Database {
    /**
     * Order is load-bearing: moving or inserting a name without the same change in maps pairs it
     * with the wrong map, e.g. index 23 is "Guinea-Bissau" and must stay R.drawable.guinea_bissau.
     */
    String[] answers = {
            "Algeria", "Angola", "Benin", "Botswana", "Burkina Faso", "Burundi", "Cape Verde",
            "Cameroon", "Central African Republic", "Chad", "Comoros",
            "Democratic Republic of the Congo", "Republic of the Congo", "Djibouti", "Egypt",
            "Equatorial Guinea", "Eritrea", "Eswatini", "Ethiopia", "Gabon", "Gambia", "Ghana",
            "Guinea", "Guinea-Bissau", "Ivory Coast", "Kenya", "Lesotho", "Liberia", "Libya",
            "Madagascar", "Malawi", "Mali", "Mauritania", "Mauritius", "Morocco", "Mozambique",
            "Namibia", "Niger", "Nigeria", "Rwanda", "Sao Tome and Principe", "Senegal",
            "Seychelles", "Sierra Leone", "Somalia", "South Africa", "South Sudan", "Sudan",
            "Tanzania", "Togo", "Tunisia", "Uganda", "Zambia", "Zimbabwe"
    };

    /**
     * Same order as answers; a new entry must also have a drawable named after the country as
     * above, or the pairing test fails.
     */
    int[] maps = {
            R.drawable.algeria, R.drawable.angola, R.drawable.benin, R.drawable.botswana,
            R.drawable.burkina_faso, R.drawable.burundi, R.drawable.cape_verde,
            R.drawable.cameroon, R.drawable.central_african_republic, R.drawable.chad,
            R.drawable.comoros, R.drawable.democratic_republic_of_the_congo,
            R.drawable.republic_of_the_congo, R.drawable.djibouti, R.drawable.egypt,
            R.drawable.equatorial_guinea, R.drawable.eritrea, R.drawable.eswatini,
            R.drawable.ethiopia, R.drawable.gabon, R.drawable.gambia, R.drawable.ghana,
            R.drawable.guinea, R.drawable.guinea_bissau, R.drawable.ivory_coast, R.drawable.kenya,
            R.drawable.lesotho, R.drawable.liberia, R.drawable.libya, R.drawable.madagascar,
            R.drawable.malawi, R.drawable.mali, R.drawable.mauritania, R.drawable.mauritius,
            R.drawable.morocco, R.drawable.mozambique, R.drawable.namibia, R.drawable.niger,
            R.drawable.nigeria, R.drawable.rwanda, R.drawable.sao_tome_and_principe,
            R.drawable.senegal, R.drawable.seychelles, R.drawable.sierra_leone,
            R.drawable.somalia, R.drawable.south_africa, R.drawable.south_sudan, R.drawable.sudan,
            R.drawable.tanzania, R.drawable.togo, R.drawable.tunisia, R.drawable.uganda,
            R.drawable.zambia, R.drawable.zimbabwe
    };
}
