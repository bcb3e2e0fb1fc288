/*
 * Models a JSON document with two top-level objects, province and city, that Gson fills by
 * reflection. Each nested object uses the same 34 six-digit keys. A Java field name cannot start
 * with a digit, so each key is bound through @SerializedName to a field with a _$ prefix, and Gson
 * matches on the annotation rather than on the field name. ProvinceBean keeps one string per key,
 * while CityBean keeps a list of string lists per key. Nothing in code links the two objects:
 * pairing them by key is left to the caller, who uses the getters with the same suffix.
 */
package com.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this top-level holder through the implicit no-argument constructor. Either part
 * stays null when its JSON key is absent or null, so check both before reading into them.
 */
public class CityXuanBean {

    private ProvinceBean province;
    /**
     * The same rule reads this field from the key city, so renaming it would stop existing input
     * from filling it.
     */
    private CityBean city;

    /**
     * Returns the nested bean held here rather than a copy, so edits made through it show in this
     * object.
     */
    public ProvinceBean getProvince() {
        return province;
    }

    /**
     * Replaces the whole nested bean; passing null clears it, and later reads then return null.
     */
    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    /**
     * Returns null when the input had no city object, so guard before calling its getters.
     */
    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    /**
     * Declared static so Gson can instantiate it through its own no-argument constructor; an inner
     * class's constructor would also need an enclosing CityXuanBean instance.
     */
    public static class ProvinceBean {

        @SerializedName("110000")
        private String _$110000;
        @SerializedName("120000")
        private String _$120000;
        @SerializedName("130000")
        private String _$130000;
        @SerializedName("140000")
        private String _$140000;
        @SerializedName("150000")
        private String _$150000;
        @SerializedName("210000")
        private String _$210000;
        @SerializedName("220000")
        private String _$220000;
        @SerializedName("230000")
        private String _$230000;
        @SerializedName("310000")
        private String _$310000;
        @SerializedName("320000")
        private String _$320000;
        @SerializedName("330000")
        private String _$330000;
        @SerializedName("340000")
        private String _$340000;
        @SerializedName("350000")
        private String _$350000;
        @SerializedName("360000")
        private String _$360000;
        @SerializedName("370000")
        private String _$370000;
        /**
         * Only the 34 literal keys in these annotations are read. They are not a continuous range,
         * so an input key that matches none of them exactly is dropped, however close its value.
         */
        @SerializedName("410000")
        private String _$410000;
        @SerializedName("420000")
        private String _$420000;
        @SerializedName("430000")
        private String _$430000;
        @SerializedName("440000")
        private String _$440000;
        @SerializedName("450000")
        private String _$450000;
        @SerializedName("460000")
        private String _$460000;
        @SerializedName("500000")
        private String _$500000;
        @SerializedName("510000")
        private String _$510000;
        @SerializedName("520000")
        private String _$520000;
        @SerializedName("530000")
        private String _$530000;
        @SerializedName("540000")
        private String _$540000;
        @SerializedName("610000")
        private String _$610000;
        @SerializedName("620000")
        private String _$620000;
        @SerializedName("630000")
        private String _$630000;
        @SerializedName("640000")
        private String _$640000;
        @SerializedName("650000")
        private String _$650000;
        @SerializedName("710000")
        private String _$710000;
        @SerializedName("810000")
        private String _$810000;
        /**
         * The key list ends here. Adding a key takes a new annotated field plus its getter and
         * setter, and the same again in CityBean to keep the two key sets equal.
         */
        @SerializedName("820000")
        private String _$820000;

        /**
         * Accessors come in get/set pairs, one pair per key, named after the field. There is no
         * lookup by key string, so code that chooses a key at runtime must branch to the matching
         * getter.
         */
        public String get_$110000() {
            return _$110000;
        }

        /**
         * Gson does not call setters; it writes the fields directly by reflection, so these serve
         * only code that builds or edits the bean by hand.
         */
        public void set_$110000(String _$110000) {
            this._$110000 = _$110000;
        }

        public String get_$120000() {
            return _$120000;
        }

        public void set_$120000(String _$120000) {
            this._$120000 = _$120000;
        }

        /**
         * Returns null, not an empty string, when the key was missing from the input or held JSON
         * null.
         */
        public String get_$130000() {
            return _$130000;
        }

        public void set_$130000(String _$130000) {
            this._$130000 = _$130000;
        }

        public String get_$140000() {
            return _$140000;
        }

        public void set_$140000(String _$140000) {
            this._$140000 = _$140000;
        }

        public String get_$150000() {
            return _$150000;
        }

        public void set_$150000(String _$150000) {
            this._$150000 = _$150000;
        }

        public String get_$210000() {
            return _$210000;
        }

        public void set_$210000(String _$210000) {
            this._$210000 = _$210000;
        }

        public String get_$220000() {
            return _$220000;
        }

        public void set_$220000(String _$220000) {
            this._$220000 = _$220000;
        }

        public String get_$230000() {
            return _$230000;
        }

        public void set_$230000(String _$230000) {
            this._$230000 = _$230000;
        }

        public String get_$310000() {
            return _$310000;
        }

        public void set_$310000(String _$310000) {
            this._$310000 = _$310000;
        }

        public String get_$320000() {
            return _$320000;
        }

        public void set_$320000(String _$320000) {
            this._$320000 = _$320000;
        }

        public String get_$330000() {
            return _$330000;
        }

        public void set_$330000(String _$330000) {
            this._$330000 = _$330000;
        }

        public String get_$340000() {
            return _$340000;
        }

        public void set_$340000(String _$340000) {
            this._$340000 = _$340000;
        }

        public String get_$350000() {
            return _$350000;
        }

        public void set_$350000(String _$350000) {
            this._$350000 = _$350000;
        }

        public String get_$360000() {
            return _$360000;
        }

        public void set_$360000(String _$360000) {
            this._$360000 = _$360000;
        }

        public String get_$370000() {
            return _$370000;
        }

        public void set_$370000(String _$370000) {
            this._$370000 = _$370000;
        }

        /**
         * Values are stored exactly as parsed, with no trimming or validation, so an empty string
         * in the input stays an empty string here.
         */
        public String get_$410000() {
            return _$410000;
        }

        public void set_$410000(String _$410000) {
            this._$410000 = _$410000;
        }

        public String get_$420000() {
            return _$420000;
        }

        public void set_$420000(String _$420000) {
            this._$420000 = _$420000;
        }

        public String get_$430000() {
            return _$430000;
        }

        public void set_$430000(String _$430000) {
            this._$430000 = _$430000;
        }

        public String get_$440000() {
            return _$440000;
        }

        public void set_$440000(String _$440000) {
            this._$440000 = _$440000;
        }

        public String get_$450000() {
            return _$450000;
        }

        public void set_$450000(String _$450000) {
            this._$450000 = _$450000;
        }

        public String get_$460000() {
            return _$460000;
        }

        public void set_$460000(String _$460000) {
            this._$460000 = _$460000;
        }

        /**
         * Key order in the input does not matter, because Gson matches each JSON key to its
         * annotation whatever position it arrives in.
         */
        public String get_$500000() {
            return _$500000;
        }

        public void set_$500000(String _$500000) {
            this._$500000 = _$500000;
        }

        public String get_$510000() {
            return _$510000;
        }

        public void set_$510000(String _$510000) {
            this._$510000 = _$510000;
        }

        public String get_$520000() {
            return _$520000;
        }

        public void set_$520000(String _$520000) {
            this._$520000 = _$520000;
        }

        public String get_$530000() {
            return _$530000;
        }

        public void set_$530000(String _$530000) {
            this._$530000 = _$530000;
        }

        public String get_$540000() {
            return _$540000;
        }

        public void set_$540000(String _$540000) {
            this._$540000 = _$540000;
        }

        public String get_$610000() {
            return _$610000;
        }

        public void set_$610000(String _$610000) {
            this._$610000 = _$610000;
        }

        public String get_$620000() {
            return _$620000;
        }

        public void set_$620000(String _$620000) {
            this._$620000 = _$620000;
        }

        public String get_$630000() {
            return _$630000;
        }

        public void set_$630000(String _$630000) {
            this._$630000 = _$630000;
        }

        public String get_$640000() {
            return _$640000;
        }

        public void set_$640000(String _$640000) {
            this._$640000 = _$640000;
        }

        public String get_$650000() {
            return _$650000;
        }

        public void set_$650000(String _$650000) {
            this._$650000 = _$650000;
        }

        public String get_$710000() {
            return _$710000;
        }

        public void set_$710000(String _$710000) {
            this._$710000 = _$710000;
        }

        public String get_$810000() {
            return _$810000;
        }

        public void set_$810000(String _$810000) {
            this._$810000 = _$810000;
        }

        /**
         * When the bean is written back with a default Gson, fields that are still null are
         * omitted, so the output holds only the keys that have values.
         */
        public String get_$820000() {
            return _$820000;
        }

        public void set_$820000(String _$820000) {
            this._$820000 = _$820000;
        }
    }

    /**
     * Uses the same 34 keys as ProvinceBean, but each value is a JSON array of arrays of strings,
     * read into nested Lists. A non-null value of any other shape, such as a flat array of
     * strings, makes Gson fail the whole parse rather than skip that key.
     */
    public static class CityBean {

        /**
         * The outer list keeps the input's array order, and each inner list is one nested array.
         * For example, "110000": [["a","b"],["c"]] gives a list of size 2 whose get(0) is [a, b]
         * and get(1) is [c].
         */
        @SerializedName("110000")
        private List<List<String>> _$110000;
        @SerializedName("120000")
        private List<List<String>> _$120000;
        @SerializedName("130000")
        private List<List<String>> _$130000;
        @SerializedName("140000")
        private List<List<String>> _$140000;
        @SerializedName("150000")
        private List<List<String>> _$150000;
        @SerializedName("210000")
        private List<List<String>> _$210000;
        @SerializedName("220000")
        private List<List<String>> _$220000;
        @SerializedName("230000")
        private List<List<String>> _$230000;
        @SerializedName("310000")
        private List<List<String>> _$310000;
        @SerializedName("320000")
        private List<List<String>> _$320000;
        @SerializedName("330000")
        private List<List<String>> _$330000;
        @SerializedName("340000")
        private List<List<String>> _$340000;
        @SerializedName("350000")
        private List<List<String>> _$350000;
        @SerializedName("360000")
        private List<List<String>> _$360000;
        @SerializedName("370000")
        private List<List<String>> _$370000;
        @SerializedName("410000")
        private List<List<String>> _$410000;
        @SerializedName("420000")
        private List<List<String>> _$420000;
        @SerializedName("430000")
        private List<List<String>> _$430000;
        @SerializedName("440000")
        private List<List<String>> _$440000;
        @SerializedName("450000")
        private List<List<String>> _$450000;
        @SerializedName("460000")
        private List<List<String>> _$460000;
        @SerializedName("500000")
        private List<List<String>> _$500000;
        @SerializedName("510000")
        private List<List<String>> _$510000;
        @SerializedName("520000")
        private List<List<String>> _$520000;
        @SerializedName("530000")
        private List<List<String>> _$530000;
        @SerializedName("540000")
        private List<List<String>> _$540000;
        @SerializedName("610000")
        private List<List<String>> _$610000;
        @SerializedName("620000")
        private List<List<String>> _$620000;
        @SerializedName("630000")
        private List<List<String>> _$630000;
        @SerializedName("640000")
        private List<List<String>> _$640000;
        @SerializedName("650000")
        private List<List<String>> _$650000;
        @SerializedName("710000")
        private List<List<String>> _$710000;
        @SerializedName("810000")
        private List<List<String>> _$810000;
        /**
         * Inner lists may differ in length. An empty array [] yields an empty list, which is
         * distinct from the null left by a missing key, and a JSON null element becomes a null
         * entry.
         */
        @SerializedName("820000")
        private List<List<String>> _$820000;

        /**
         * Returns the list held in the bean itself rather than a copy, so adding to or removing
         * from it changes what later calls return.
         */
        public List<List<String>> get_$110000() {
            return _$110000;
        }

        /**
         * Stores the given list reference, so a later change the caller makes to that list shows
         * through this bean.
         */
        public void set_$110000(List<List<String>> _$110000) {
            this._$110000 = _$110000;
        }

        public List<List<String>> get_$120000() {
            return _$120000;
        }

        public void set_$120000(List<List<String>> _$120000) {
            this._$120000 = _$120000;
        }

        /**
         * Check for null before calling get(index): a missing key returns null, and an index at or
         * past size() throws IndexOutOfBoundsException.
         */
        public List<List<String>> get_$130000() {
            return _$130000;
        }

        public void set_$130000(List<List<String>> _$130000) {
            this._$130000 = _$130000;
        }

        public List<List<String>> get_$140000() {
            return _$140000;
        }

        public void set_$140000(List<List<String>> _$140000) {
            this._$140000 = _$140000;
        }

        public List<List<String>> get_$150000() {
            return _$150000;
        }

        public void set_$150000(List<List<String>> _$150000) {
            this._$150000 = _$150000;
        }

        public List<List<String>> get_$210000() {
            return _$210000;
        }

        public void set_$210000(List<List<String>> _$210000) {
            this._$210000 = _$210000;
        }

        public List<List<String>> get_$220000() {
            return _$220000;
        }

        public void set_$220000(List<List<String>> _$220000) {
            this._$220000 = _$220000;
        }

        public List<List<String>> get_$230000() {
            return _$230000;
        }

        public void set_$230000(List<List<String>> _$230000) {
            this._$230000 = _$230000;
        }

        public List<List<String>> get_$310000() {
            return _$310000;
        }

        public void set_$310000(List<List<String>> _$310000) {
            this._$310000 = _$310000;
        }

        public List<List<String>> get_$320000() {
            return _$320000;
        }

        public void set_$320000(List<List<String>> _$320000) {
            this._$320000 = _$320000;
        }

        public List<List<String>> get_$330000() {
            return _$330000;
        }

        public void set_$330000(List<List<String>> _$330000) {
            this._$330000 = _$330000;
        }

        public List<List<String>> get_$340000() {
            return _$340000;
        }

        public void set_$340000(List<List<String>> _$340000) {
            this._$340000 = _$340000;
        }

        public List<List<String>> get_$350000() {
            return _$350000;
        }

        public void set_$350000(List<List<String>> _$350000) {
            this._$350000 = _$350000;
        }

        public List<List<String>> get_$360000() {
            return _$360000;
        }

        public void set_$360000(List<List<String>> _$360000) {
            this._$360000 = _$360000;
        }

        public List<List<String>> get_$370000() {
            return _$370000;
        }

        public void set_$370000(List<List<String>> _$370000) {
            this._$370000 = _$370000;
        }

        public List<List<String>> get_$410000() {
            return _$410000;
        }

        public void set_$410000(List<List<String>> _$410000) {
            this._$410000 = _$410000;
        }

        public List<List<String>> get_$420000() {
            return _$420000;
        }

        public void set_$420000(List<List<String>> _$420000) {
            this._$420000 = _$420000;
        }

        public List<List<String>> get_$430000() {
            return _$430000;
        }

        public void set_$430000(List<List<String>> _$430000) {
            this._$430000 = _$430000;
        }

        public List<List<String>> get_$440000() {
            return _$440000;
        }

        public void set_$440000(List<List<String>> _$440000) {
            this._$440000 = _$440000;
        }

        public List<List<String>> get_$450000() {
            return _$450000;
        }

        /**
         * Replacing a key's list here does not touch ProvinceBean; keeping the two objects aligned
         * by key is up to whoever calls both setters.
         */
        public void set_$450000(List<List<String>> _$450000) {
            this._$450000 = _$450000;
        }

        public List<List<String>> get_$460000() {
            return _$460000;
        }

        public void set_$460000(List<List<String>> _$460000) {
            this._$460000 = _$460000;
        }

        public List<List<String>> get_$500000() {
            return _$500000;
        }

        public void set_$500000(List<List<String>> _$500000) {
            this._$500000 = _$500000;
        }

        public List<List<String>> get_$510000() {
            return _$510000;
        }

        public void set_$510000(List<List<String>> _$510000) {
            this._$510000 = _$510000;
        }

        public List<List<String>> get_$520000() {
            return _$520000;
        }

        public void set_$520000(List<List<String>> _$520000) {
            this._$520000 = _$520000;
        }

        public List<List<String>> get_$530000() {
            return _$530000;
        }

        public void set_$530000(List<List<String>> _$530000) {
            this._$530000 = _$530000;
        }

        public List<List<String>> get_$540000() {
            return _$540000;
        }

        public void set_$540000(List<List<String>> _$540000) {
            this._$540000 = _$540000;
        }

        /**
         * Gson reads the generic type List<List<String>> from the field declaration, which is how
         * it builds inner lists of String rather than untyped lists.
         */
        public List<List<String>> get_$610000() {
            return _$610000;
        }

        public void set_$610000(List<List<String>> _$610000) {
            this._$610000 = _$610000;
        }

        public List<List<String>> get_$620000() {
            return _$620000;
        }

        public void set_$620000(List<List<String>> _$620000) {
            this._$620000 = _$620000;
        }

        public List<List<String>> get_$630000() {
            return _$630000;
        }

        public void set_$630000(List<List<String>> _$630000) {
            this._$630000 = _$630000;
        }

        public List<List<String>> get_$640000() {
            return _$640000;
        }

        public void set_$640000(List<List<String>> _$640000) {
            this._$640000 = _$640000;
        }

        public List<List<String>> get_$650000() {
            return _$650000;
        }

        public void set_$650000(List<List<String>> _$650000) {
            this._$650000 = _$650000;
        }

        public List<List<String>> get_$710000() {
            return _$710000;
        }

        public void set_$710000(List<List<String>> _$710000) {
            this._$710000 = _$710000;
        }

        public List<List<String>> get_$810000() {
            return _$810000;
        }

        public void set_$810000(List<List<String>> _$810000) {
            this._$810000 = _$810000;
        }

        /**
         * As in ProvinceBean, null lists are left out when the bean is serialized with default
         * Gson settings.
         */
        public List<List<String>> get_$820000() {
            return _$820000;
        }

        /**
         * This is the last accessor pair. The two nested classes share no code, so any change to
         * how one key is handled must be repeated in both.
         */
        public void set_$820000(List<List<String>> _$820000) {
            this._$820000 = _$820000;
        }
    }
}
