/*
 * Gson-mapped skip rule read from the JSON keys "values" and "jump" and exposed read-only; absent
 * keys leave values null and jump zero.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionSkip {

    @SerializedName("values")
    private List<String> values;
    @SerializedName("jump")
    private int jump;

    public QuestionSkip() {}

    public List<String> getValues() {
        return values;
    }

    public int getJump() {
        return jump;
    }

    @Override
    public String toString() {
        return "QuestionSkip{" +
                "values=" + values +
                ", jump=" + jump +
                '}';
    }
}
