package com.zenvavex.goat.contest;

/**
 * Resource ID constants.
 */
public final class StringIds {
    /**
     * As in the other ID classes, each name spells its value in hex. For example, 0x7F12031B is
     * 0x7F120000 (2131886080) plus 0x31B (795), which gives 2131886875. Every constant here shares
     * the prefix 0x7F12. An ID from another class has a different type byte, so passed where one
     * of these is expected, it would not name an entry of this type.
     */
    public static final int ID_7F12031B = 2131886875;
    /**
     * These are compile-time constants that javac inlines into every reader. After a value
     * changes, each class that uses it must be recompiled to see the new number.
     */
    public static final int ID_7F120334 = 2131886900;
    public static final int ID_7F120405 = 2131887109;
    public static final int ID_7F120406 = 2131887110;
    public static final int ID_7F120408 = 2131887112;
    public static final int ID_7F120409 = 2131887113;
    public static final int ID_7F12040A = 2131887114;
    public static final int ID_7F12040B = 2131887115;
    public static final int ID_7F12040C = 2131887116;
    public static final int ID_7F12040D = 2131887117;
    public static final int ID_7F1204AD = 2131887277;
    public static final int ID_7F12050B = 2131887371;
    public static final int ID_7F12050D = 2131887373;
    public static final int ID_7F12050E = 2131887374;
    public static final int ID_7F12052F = 2131887407;
    /**
     * Entry indexes 0x05EC through 0x05F5 form an unbroken run of ten IDs, and they are kept in
     * ascending order like the rest of the class.
     */
    public static final int ID_7F1205EC = 2131887596;
    public static final int ID_7F1205ED = 2131887597;
    public static final int ID_7F1205EE = 2131887598;
    public static final int ID_7F1205EF = 2131887599;
    public static final int ID_7F1205F0 = 2131887600;
    public static final int ID_7F1205F1 = 2131887601;
    public static final int ID_7F1205F2 = 2131887602;
    public static final int ID_7F1205F3 = 2131887603;
    public static final int ID_7F1205F4 = 2131887604;
    public static final int ID_7F1205F5 = 2131887605;
    public static final int ID_7F120612 = 2131887634;
    public static final int ID_7F12061B = 2131887643;
    public static final int ID_7F120635 = 2131887669;
    public static final int ID_7F1206EA = 2131887850;
    public static final int ID_7F1206EB = 2131887851;
    public static final int ID_7F120787 = 2131888007;
    public static final int ID_7F1207C2 = 2131888066;
    public static final int ID_7F1207E5 = 2131888101;
    public static final int ID_7F120810 = 2131888144;
    public static final int ID_7F1208F4 = 2131888372;
    public static final int ID_7F1208FA = 2131888378;
    public static final int ID_7F1208FB = 2131888379;
    public static final int ID_7F120902 = 2131888386;
    /**
     * A run from 0x09ED to 0x09F6 follows, then 0x09F8, and 0x09F7 is absent. No index should be
     * assumed to exist just because its neighbours do.
     */
    public static final int ID_7F120981 = 2131888513;
    public static final int ID_7F1209CC = 2131888588;
    public static final int ID_7F1209ED = 2131888621;
    public static final int ID_7F1209EE = 2131888622;
    public static final int ID_7F1209EF = 2131888623;
    public static final int ID_7F1209F0 = 2131888624;
    public static final int ID_7F1209F1 = 2131888625;
    public static final int ID_7F1209F2 = 2131888626;
    public static final int ID_7F1209F3 = 2131888627;
    public static final int ID_7F1209F4 = 2131888628;
    public static final int ID_7F1209F5 = 2131888629;
    public static final int ID_7F1209F6 = 2131888630;
    public static final int ID_7F1209F8 = 2131888632;
    public static final int ID_7F120A02 = 2131888642;
    public static final int ID_7F120AB1 = 2131888817;
    public static final int ID_7F120AC4 = 2131888836;
    public static final int ID_7F120AC6 = 2131888838;
    public static final int ID_7F120B4B = 2131888971;
    public static final int ID_7F120B4D = 2131888973;
    public static final int ID_7F120B4E = 2131888974;
    public static final int ID_7F120B4F = 2131888975;
    public static final int ID_7F120B50 = 2131888976;
    public static final int ID_7F120B51 = 2131888977;
    public static final int ID_7F120B52 = 2131888978;
    public static final int ID_7F120B53 = 2131888979;
    public static final int ID_7F120B54 = 2131888980;
    public static final int ID_7F120B5A = 2131888986;
    public static final int ID_7F120B5B = 2131888987;
    public static final int ID_7F120B5C = 2131888988;
    public static final int ID_7F120B5E = 2131888990;
    public static final int ID_7F120B5F = 2131888991;
    public static final int ID_7F120B61 = 2131888993;
    public static final int ID_7F120B62 = 2131888994;
    public static final int ID_7F120B6F = 2131889007;
    public static final int ID_7F120B83 = 2131889027;
    public static final int ID_7F120BB3 = 2131889075;
    public static final int ID_7F120C6D = 2131889261;
    public static final int ID_7F120C6E = 2131889262;
    public static final int ID_7F120C6F = 2131889263;
    public static final int ID_7F120C70 = 2131889264;
    public static final int ID_7F120C71 = 2131889265;
    public static final int ID_7F120C72 = 2131889266;
    public static final int ID_7F120C73 = 2131889267;
    public static final int ID_7F120C78 = 2131889272;
    public static final int ID_7F120C79 = 2131889273;
    public static final int ID_7F120C7A = 2131889274;
    public static final int ID_7F120CAB = 2131889323;
    public static final int ID_7F120CB7 = 2131889335;
    public static final int ID_7F120CB9 = 2131889337;
    public static final int ID_7F120CC9 = 2131889353;
    public static final int ID_7F120CDB = 2131889371;
    public static final int ID_7F120CDC = 2131889372;
    public static final int ID_7F120CDE = 2131889374;
    public static final int ID_7F120CE1 = 2131889377;
    public static final int ID_7F120CE2 = 2131889378;
    public static final int ID_7F120CE3 = 2131889379;
    public static final int ID_7F120CE5 = 2131889381;
    public static final int ID_7F120CEB = 2131889387;
    public static final int ID_7F120CEF = 2131889391;
    public static final int ID_7F120CF5 = 2131889397;
    public static final int ID_7F120CF6 = 2131889398;
    public static final int ID_7F120D31 = 2131889457;
    public static final int ID_7F120D34 = 2131889460;
    public static final int ID_7F120D35 = 2131889461;
    public static final int ID_7F120D36 = 2131889462;
    public static final int ID_7F120D37 = 2131889463;
    public static final int ID_7F120D38 = 2131889464;
    public static final int ID_7F120D3A = 2131889466;
    public static final int ID_7F120D3B = 2131889467;
    public static final int ID_7F120D3C = 2131889468;
    public static final int ID_7F120D3D = 2131889469;
    public static final int ID_7F120D3E = 2131889470;
    public static final int ID_7F120D3F = 2131889471;
    public static final int ID_7F120D40 = 2131889472;
    public static final int ID_7F120D41 = 2131889473;
    public static final int ID_7F120D42 = 2131889474;
    public static final int ID_7F120D43 = 2131889475;
    public static final int ID_7F120D45 = 2131889477;
    public static final int ID_7F120D46 = 2131889478;
    public static final int ID_7F120D47 = 2131889479;
    public static final int ID_7F120D5E = 2131889502;
    public static final int ID_7F120D64 = 2131889508;
    public static final int ID_7F120D89 = 2131889545;
    public static final int ID_7F120E0A = 2131889674;
    public static final int ID_7F120E10 = 2131889680;
    public static final int ID_7F120E11 = 2131889681;
    public static final int ID_7F120E12 = 2131889682;
    public static final int ID_7F120E13 = 2131889683;
    public static final int ID_7F120E14 = 2131889684;
    public static final int ID_7F120E16 = 2131889686;
    public static final int ID_7F120E17 = 2131889687;
    public static final int ID_7F120E18 = 2131889688;
    /**
     * This is the highest entry here: 0x0E19 is 3609, and 2131886080 plus 3609 gives 2131889689.
     */
    public static final int ID_7F120E19 = 2131889689;
}
