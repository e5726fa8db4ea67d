/*
 * Holds two compile-time int constants; javac copies their values into the classes that read them,
 * so changing one means recompiling those classes.
 */
package com.zenvavex.goat.survey;

public final class SurveyIds {
    public static final int surveyTitleId = 2131558939;
    public static final int surveySubmitId = 2131558940;
}
