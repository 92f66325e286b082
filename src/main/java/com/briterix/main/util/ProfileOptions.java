/*
 * Supplies fixed profile option lists and the string resource ids for state and auth labels.
 * Static blocks resolve every entry once, when the class loads: state and auth codes become
 * resource ids in SparseIntArray tables, and picker options become display strings fetched through
 * WordUtil. The getters return those lookups and the lists themselves. The indexOf methods turn a
 * display string back into its 1-based position, with 0 meaning no match.
 */
package com.briterix.main.util;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料配置选项
 */
public class ProfileOptions {

    /**
     * Keys 0 to 3 only; getStateText returns 0 for any other code, because SparseIntArray.get
     * defaults to 0.
     */
    private static SparseIntArray stateTextIds = new SparseIntArray(); // 状态字符
    static {
        stateTextIds.put(0, R.string.ustate_offline);
        stateTextIds.put(1, R.string.ustate_disturb);
        stateTextIds.put(2, R.string.ustate_chat);
        stateTextIds.put(3, R.string.ustate_online);
    }

    private static SparseIntArray authTextIds; // 认证状态字符
    static {
        authTextIds = new SparseIntArray();
        // Only code 2 maps to have_auth; codes 0, 1 and 3 map to not_auth, as in IconLookup's
        // real-name table.
        authTextIds.put(0, R.string.not_auth);
        authTextIds.put(1, R.string.not_auth);
        authTextIds.put(2, R.string.have_auth);
        authTextIds.put(3, R.string.not_auth);
    }

    private static List<String> zodiacs; // 星座选项
    static {
        // Twelve entries in resource order from xingzuo_000 to xingzuo_011. These strings are
        // fixed at class load, so a later locale change leaves them as they were resolved then.
        zodiacs = new ArrayList<>();
        zodiacs.add(WordUtil.getString(R.string.xingzuo_000));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_001));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_002));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_003));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_004));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_005));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_006));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_007));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_008));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_009));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_010));
        zodiacs.add(WordUtil.getString(R.string.xingzuo_011));
    }

    private static List<String> educations; // 学历选项
    static {
        // The list order here defines the positions that indexOfEducation returns, so reordering
        // these lines changes the stored indices.
        educations = new ArrayList<>();
        educations.add(WordUtil.getString(R.string.edu_level_junior_middle));
        educations.add(WordUtil.getString(R.string.edu_level_high_school));
        educations.add(WordUtil.getString(R.string.edu_level_junior_college));
        educations.add(WordUtil.getString(R.string.edu_level_college));
        educations.add(WordUtil.getString(R.string.edu_level_master));
    }

    private static List<String> incomes; // 收入选项
    static {
        // Four entries; indexOfIncome therefore returns a value from 0 to 4.
        incomes = new ArrayList<>();
        incomes.add(WordUtil.getString(R.string.income_level_0));
        incomes.add(WordUtil.getString(R.string.income_level_2));
        incomes.add(WordUtil.getString(R.string.income_level_3));
        incomes.add(WordUtil.getString(R.string.income_level_4));
    }

    private static List<String> beautyLevels;
    static {
        beautyLevels = new ArrayList<>();
        beautyLevels.add(WordUtil.getString(R.string.beauty_level_0));
        beautyLevels.add(WordUtil.getString(R.string.beauty_level_1));
        beautyLevels.add(WordUtil.getString(R.string.beauty_level_2));
        beautyLevels.add(WordUtil.getString(R.string.beauty_level_3));
    }

    private static List<String> characterLevels;
    static {
        characterLevels = new ArrayList<>();
        characterLevels.add(WordUtil.getString(R.string.character_level_0));
        characterLevels.add(WordUtil.getString(R.string.character_level_1));
        characterLevels.add(WordUtil.getString(R.string.character_level_2));
        characterLevels.add(WordUtil.getString(R.string.character_level_3));
        characterLevels.add(WordUtil.getString(R.string.character_level_4));
    }

    private static List<String> voiceLevels;
    static {
        voiceLevels = new ArrayList<>();
        voiceLevels.add(WordUtil.getString(R.string.voice_level_0));
        voiceLevels.add(WordUtil.getString(R.string.voice_level_1));
        voiceLevels.add(WordUtil.getString(R.string.voice_level_2));
        voiceLevels.add(WordUtil.getString(R.string.voice_level_3));
    }

    private static List<String> mandarinLevels;
    static {
        mandarinLevels = new ArrayList<>();
        mandarinLevels.add(WordUtil.getString(R.string.mandarin_level_0));
        mandarinLevels.add(WordUtil.getString(R.string.mandarin_level_1));
        mandarinLevels.add(WordUtil.getString(R.string.mandarin_level_2));
        mandarinLevels.add(WordUtil.getString(R.string.mandarin_level_3));
    }

    /**
     * Returns a string resource id, not text; callers resolve it themselves, and 0 marks an
     * unknown state.
     */
    public static int getStateText(int state) {
        return stateTextIds.get(state);
    }

    public static int getAuthText(int state) {
        return authTextIds.get(state);
    }

    /**
     * Returns the shared static list itself, so any change a caller makes is seen by every later
     * caller and by indexOfZodiac.
     */
    public static List<String> getZodiacOptions() {
        return zodiacs;
    }

    public static List<String> getEducationOptions() {
        return educations;
    }

    public static List<String> getIncomeOptions() {
        return incomes;
    }


    public static List<String> getBeautyOptions() {
        return beautyLevels;
    }

    public static List<String> getCharacterOptions() {
        return characterLevels;
    }

    public static List<String> getVoiceOptions() {
        return voiceLevels;
    }

    public static List<String> getMandarinOptions() {
        return mandarinLevels;
    }

    /**
     * Scans for an exact match with TextUtils.equals and returns the position plus one. For
     * example, the third zodiac string gives 3, and null or unknown text gives 0.
     */
    public static int indexOfZodiac(String zodiac) {
        int selected = 0;
        for (int i = 0; i < zodiacs.size(); i++) {
            if (TextUtils.equals(zodiac, zodiacs.get(i))) {
                selected = i + 1;
                break;
            }
        }
        return selected;
    }

    /**
     * Same 1-based rule over five entries: the string from edu_level_college, at index 3, yields
     * 4.
     */
    public static int indexOfEducation(String education) {
        int selected = 0;
        for (int i = 0; i < educations.size(); i++) {
            if (TextUtils.equals(education, educations.get(i))) {
                selected = i + 1;
                break;
            }
        }
        return selected;
    }

    /**
     * Stops at the first match; since the entries come from distinct resources, a matching string
     * maps to one position.
     */
    public static int indexOfIncome(String income) {
        int selected = 0;
        for (int i = 0; i < incomes.size(); i++) {
            if (TextUtils.equals(income, incomes.get(i))) {
                selected = i + 1;
                break;
            }
        }
        return selected;
    }

    /**
     * Four beauty entries give results from 0 to 4; a mismatch in case or spacing counts as no
     * match.
     */
    public static int indexOfBeauty(String beautyLevel) {
        int selected = 0;
        for (int i = 0; i < beautyLevels.size(); i++) {
            if (TextUtils.equals(beautyLevel, beautyLevels.get(i))) {
                selected = i + 1;
                break;
            }
        }
        return selected;
    }

    /**
     * Five character entries give results from 0 to 5, with 0 also returned for null.
     */
    public static int indexOfCharacter(String characterLevel) {
        int selected = 0;
        for (int i = 0; i < characterLevels.size(); i++) {
            if (TextUtils.equals(characterLevel, characterLevels.get(i))) {
                selected = i + 1;
                break;
            }
        }
        return selected;
    }
}
