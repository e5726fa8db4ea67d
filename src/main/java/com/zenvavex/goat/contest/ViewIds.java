package com.zenvavex.goat.contest;

/**
 * Resource ID constants.
 */
public final class ViewIds {
    /**
     * Each name is the hexadecimal form of its own value, so any constant can be checked by hand.
     * For example, 0x7F0A00DD is 0x7F0A0000 (2131361792) plus 0xDD (221), which gives 2131362013.
     * In the Android resource ID layout, the top byte is the package, the next byte is the type
     * and the low 16 bits are the entry index. Every constant here shares the prefix 0x7F0A, so
     * only the last four hex digits differ. A value is valid only while it matches the resource
     * table packaged in the same build. A stale value looks up a different entry or makes
     * Resources throw NotFoundException.
     */
    public static final int ID_7F0A00DD = 2131362013;
    /**
     * These are static final ints with constant initializers, so they are compile-time constants.
     * javac copies the number into every class that reads them, so changing a value here does not
     * reach classes compiled earlier. Being constants, they can also serve as switch case labels,
     * and removing final would break any such switch.
     */
    public static final int ID_7F0A00DE = 2131362014;
    /**
     * The top byte 0x7F leaves the sign bit clear. So every value is a positive int below
     * Integer.MAX_VALUE, and signed comparisons order the values the same way as their hex names.
     */
    public static final int ID_7F0A0180 = 2131362176;
    public static final int ID_7F0A01AF = 2131362223;
    public static final int ID_7F0A01B0 = 2131362224;
    public static final int ID_7F0A01B1 = 2131362225;
    public static final int ID_7F0A01B8 = 2131362232;
    public static final int ID_7F0A01B9 = 2131362233;
    public static final int ID_7F0A01D3 = 2131362259;
    public static final int ID_7F0A01F7 = 2131362295;
    public static final int ID_7F0A020D = 2131362317;
    public static final int ID_7F0A0267 = 2131362407;
    public static final int ID_7F0A0268 = 2131362408;
    public static final int ID_7F0A0269 = 2131362409;
    public static final int ID_7F0A026A = 2131362410;
    public static final int ID_7F0A0315 = 2131362581;
    public static final int ID_7F0A0348 = 2131362632;
    public static final int ID_7F0A03A1 = 2131362721;
    public static final int ID_7F0A03A5 = 2131362725;
    public static final int ID_7F0A0493 = 2131362963;
    public static final int ID_7F0A0494 = 2131362964;
    public static final int ID_7F0A0495 = 2131362965;
    public static final int ID_7F0A0496 = 2131362966;
    public static final int ID_7F0A0497 = 2131362967;
    public static final int ID_7F0A0498 = 2131362968;
    public static final int ID_7F0A049A = 2131362970;
    public static final int ID_7F0A049B = 2131362971;
    public static final int ID_7F0A04AA = 2131362986;
    public static final int ID_7F0A04AD = 2131362989;
    public static final int ID_7F0A0548 = 2131363144;
    public static final int ID_7F0A057D = 2131363197;
    public static final int ID_7F0A0600 = 2131363328;
    public static final int ID_7F0A060C = 2131363340;
    public static final int ID_7F0A0618 = 2131363352;
    public static final int ID_7F0A061A = 2131363354;
    public static final int ID_7F0A061C = 2131363356;
    public static final int ID_7F0A061D = 2131363357;
    public static final int ID_7F0A061F = 2131363359;
    public static final int ID_7F0A0620 = 2131363360;
    public static final int ID_7F0A0624 = 2131363364;
    public static final int ID_7F0A0627 = 2131363367;
    public static final int ID_7F0A0628 = 2131363368;
    public static final int ID_7F0A0629 = 2131363369;
    public static final int ID_7F0A062A = 2131363370;
    public static final int ID_7F0A062B = 2131363371;
    public static final int ID_7F0A062C = 2131363372;
    public static final int ID_7F0A0635 = 2131363381;
    public static final int ID_7F0A0636 = 2131363382;
    public static final int ID_7F0A06C4 = 2131363524;
    public static final int ID_7F0A0704 = 2131363588;
    public static final int ID_7F0A070F = 2131363599;
    public static final int ID_7F0A076B = 2131363691;
    public static final int ID_7F0A0781 = 2131363713;
    public static final int ID_7F0A0782 = 2131363714;
    public static final int ID_7F0A079E = 2131363742;
    public static final int ID_7F0A079F = 2131363743;
    public static final int ID_7F0A07A0 = 2131363744;
    /**
     * Constants are kept in ascending order of value. From here to ID_7F0A07D9 the entry indexes
     * run without a gap, 0x07B8 through 0x07D9, which is thirty-four IDs. Gaps elsewhere carry no
     * meaning here. A new constant must take the value its resource was actually assigned, not the
     * next unused number.
     */
    public static final int ID_7F0A07B8 = 2131363768;
    public static final int ID_7F0A07B9 = 2131363769;
    public static final int ID_7F0A07BA = 2131363770;
    public static final int ID_7F0A07BB = 2131363771;
    public static final int ID_7F0A07BC = 2131363772;
    public static final int ID_7F0A07BD = 2131363773;
    public static final int ID_7F0A07BE = 2131363774;
    public static final int ID_7F0A07BF = 2131363775;
    public static final int ID_7F0A07C0 = 2131363776;
    public static final int ID_7F0A07C1 = 2131363777;
    public static final int ID_7F0A07C2 = 2131363778;
    public static final int ID_7F0A07C3 = 2131363779;
    public static final int ID_7F0A07C4 = 2131363780;
    public static final int ID_7F0A07C5 = 2131363781;
    public static final int ID_7F0A07C6 = 2131363782;
    public static final int ID_7F0A07C7 = 2131363783;
    public static final int ID_7F0A07C8 = 2131363784;
    public static final int ID_7F0A07C9 = 2131363785;
    public static final int ID_7F0A07CA = 2131363786;
    public static final int ID_7F0A07CB = 2131363787;
    public static final int ID_7F0A07CC = 2131363788;
    public static final int ID_7F0A07CD = 2131363789;
    public static final int ID_7F0A07CE = 2131363790;
    public static final int ID_7F0A07CF = 2131363791;
    public static final int ID_7F0A07D0 = 2131363792;
    public static final int ID_7F0A07D1 = 2131363793;
    public static final int ID_7F0A07D2 = 2131363794;
    public static final int ID_7F0A07D3 = 2131363795;
    public static final int ID_7F0A07D4 = 2131363796;
    public static final int ID_7F0A07D5 = 2131363797;
    public static final int ID_7F0A07D6 = 2131363798;
    public static final int ID_7F0A07D7 = 2131363799;
    public static final int ID_7F0A07D8 = 2131363800;
    public static final int ID_7F0A07D9 = 2131363801;
    /**
     * Names and values correspond one to one, so each value appears once in this class. Two
     * constants with the same value would compile, but they could not both label cases of one
     * switch.
     */
    public static final int ID_7F0A0839 = 2131363897;
    public static final int ID_7F0A0843 = 2131363907;
    public static final int ID_7F0A0852 = 2131363922;
    public static final int ID_7F0A0853 = 2131363923;
    public static final int ID_7F0A0888 = 2131363976;
    public static final int ID_7F0A0895 = 2131363989;
    public static final int ID_7F0A08A5 = 2131364005;
    public static final int ID_7F0A0976 = 2131364214;
    public static final int ID_7F0A0997 = 2131364247;
    public static final int ID_7F0A0A06 = 2131364358;
    public static final int ID_7F0A0A07 = 2131364359;
    public static final int ID_7F0A0A08 = 2131364360;
    public static final int ID_7F0A0A0F = 2131364367;
    public static final int ID_7F0A0A4D = 2131364429;
    public static final int ID_7F0A0A4E = 2131364430;
    public static final int ID_7F0A0A4F = 2131364431;
    public static final int ID_7F0A0A50 = 2131364432;
    public static final int ID_7F0A0A53 = 2131364435;
    public static final int ID_7F0A0A56 = 2131364438;
    public static final int ID_7F0A0A57 = 2131364439;
    public static final int ID_7F0A0A58 = 2131364440;
    public static final int ID_7F0A0A59 = 2131364441;
    public static final int ID_7F0A0A5A = 2131364442;
    public static final int ID_7F0A0A5B = 2131364443;
    public static final int ID_7F0A0A5C = 2131364444;
    public static final int ID_7F0A0AF9 = 2131364601;
    public static final int ID_7F0A0AFA = 2131364602;
    public static final int ID_7F0A0AFD = 2131364605;
    public static final int ID_7F0A0AFF = 2131364607;
    public static final int ID_7F0A0B47 = 2131364679;
    public static final int ID_7F0A0B4A = 2131364682;
    public static final int ID_7F0A0B54 = 2131364692;
    public static final int ID_7F0A0B55 = 2131364693;
    public static final int ID_7F0A0B57 = 2131364695;
    public static final int ID_7F0A0BB0 = 2131364784;
    public static final int ID_7F0A0BB4 = 2131364788;
    public static final int ID_7F0A0BDB = 2131364827;
    public static final int ID_7F0A0BF0 = 2131364848;
    public static final int ID_7F0A0BF1 = 2131364849;
    public static final int ID_7F0A0C1A = 2131364890;
    public static final int ID_7F0A0C1C = 2131364892;
    public static final int ID_7F0A0C5C = 2131364956;
    public static final int ID_7F0A0C68 = 2131364968;
    public static final int ID_7F0A0C6B = 2131364971;
    public static final int ID_7F0A0C98 = 2131365016;
    public static final int ID_7F0A0C99 = 2131365017;
    public static final int ID_7F0A0C9A = 2131365018;
    public static final int ID_7F0A0C9B = 2131365019;
    public static final int ID_7F0A0C9D = 2131365021;
    public static final int ID_7F0A0CA0 = 2131365024;
    public static final int ID_7F0A0CBF = 2131365055;
    public static final int ID_7F0A0D6E = 2131365230;
    public static final int ID_7F0A0D6F = 2131365231;
    public static final int ID_7F0A0D73 = 2131365235;
    public static final int ID_7F0A0D74 = 2131365236;
    public static final int ID_7F0A0D75 = 2131365237;
    public static final int ID_7F0A0D7E = 2131365246;
    public static final int ID_7F0A0D80 = 2131365248;
    public static final int ID_7F0A0D81 = 2131365249;
    public static final int ID_7F0A0D82 = 2131365250;
    public static final int ID_7F0A0D86 = 2131365254;
    public static final int ID_7F0A0D8A = 2131365258;
    public static final int ID_7F0A0D99 = 2131365273;
    public static final int ID_7F0A0D9B = 2131365275;
    public static final int ID_7F0A0DA9 = 2131365289;
    public static final int ID_7F0A0DAE = 2131365294;
    public static final int ID_7F0A0DB0 = 2131365296;
    public static final int ID_7F0A0DB1 = 2131365297;
    public static final int ID_7F0A0DB8 = 2131365304;
    public static final int ID_7F0A0E65 = 2131365477;
    public static final int ID_7F0A0E66 = 2131365478;
    public static final int ID_7F0A0EFE = 2131365630;
    public static final int ID_7F0A0EFF = 2131365631;
    public static final int ID_7F0A0F06 = 2131365638;
    public static final int ID_7F0A0F07 = 2131365639;
    public static final int ID_7F0A0F08 = 2131365640;
    public static final int ID_7F0A0F09 = 2131365641;
    public static final int ID_7F0A0F0A = 2131365642;
    public static final int ID_7F0A0F0B = 2131365643;
    public static final int ID_7F0A0F0C = 2131365644;
    public static final int ID_7F0A0F0D = 2131365645;
    public static final int ID_7F0A0F0E = 2131365646;
    public static final int ID_7F0A0F0F = 2131365647;
    public static final int ID_7F0A0F43 = 2131365699;
    public static final int ID_7F0A0F6A = 2131365738;
    public static final int ID_7F0A0F75 = 2131365749;
    public static final int ID_7F0A0F76 = 2131365750;
    public static final int ID_7F0A0F77 = 2131365751;
    public static final int ID_7F0A0F78 = 2131365752;
    public static final int ID_7F0A0F79 = 2131365753;
    public static final int ID_7F0A0F7A = 2131365754;
    public static final int ID_7F0A0F82 = 2131365762;
    public static final int ID_7F0A0F83 = 2131365763;
    public static final int ID_7F0A0F84 = 2131365764;
    public static final int ID_7F0A0F86 = 2131365766;
    public static final int ID_7F0A0F8E = 2131365774;
    public static final int ID_7F0A0FAA = 2131365802;
    public static final int ID_7F0A0FBA = 2131365818;
    public static final int ID_7F0A0FBB = 2131365819;
    public static final int ID_7F0A0FBC = 2131365820;
    public static final int ID_7F0A0FBD = 2131365821;
    public static final int ID_7F0A0FCA = 2131365834;
    public static final int ID_7F0A0FCC = 2131365836;
    public static final int ID_7F0A0FCE = 2131365838;
    public static final int ID_7F0A0FD0 = 2131365840;
    public static final int ID_7F0A0FD1 = 2131365841;
    public static final int ID_7F0A0FD3 = 2131365843;
    public static final int ID_7F0A0FD6 = 2131365846;
    public static final int ID_7F0A0FD9 = 2131365849;
    public static final int ID_7F0A1086 = 2131366022;
    public static final int ID_7F0A1087 = 2131366023;
    public static final int ID_7F0A10FD = 2131366141;
    public static final int ID_7F0A1105 = 2131366149;
    public static final int ID_7F0A112B = 2131366187;
    public static final int ID_7F0A112C = 2131366188;
    public static final int ID_7F0A112D = 2131366189;
    public static final int ID_7F0A116F = 2131366255;
    public static final int ID_7F0A1170 = 2131366256;
    public static final int ID_7F0A1171 = 2131366257;
    public static final int ID_7F0A1172 = 2131366258;
    public static final int ID_7F0A1173 = 2131366259;
    public static final int ID_7F0A1174 = 2131366260;
    /**
     * This is the highest entry in this class: 0x1175 is 4469, and 0x7F0A0000 plus 4469 gives
     * 2131366261.
     */
    public static final int ID_7F0A1175 = 2131366261;
}
