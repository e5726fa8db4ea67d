/*
 * Holds two kinds of public static final data and no behaviour: int values from 0 to 66, and int
 * arrays whose elements are far larger numbers. The ints are constant variables, so javac copies
 * each value into any class that names it, and reading one never builds the arrays. The arrays are
 * built once, in textual order, when class l is first initialised. After that, one array object
 * per name is shared by every reader. Equal ints recur under many names, and the same element
 * value often recurs across arrays at different positions, so a position found in one array cannot
 * be assumed to hold the same value in another.
 */
package com.google.android.material;

/* Styleable attribute indices and the attribute id arrays they index into. */
public final class l {
    /**
     * Each int here is a compile-time constant. A caller compiled against this class holds the
     * literal value, not a reference to the field, so changing a number below has no effect on
     * callers that are already built until they are recompiled too. For the same reason these
     * names may serve as switch case labels and annotation arguments, which the arrays further
     * down cannot.
     */
    public static final int A1 = 2;
    public static final int A2 = 1;
    public static final int A3 = 2;
    public static final int A7 = 2;
    /**
     * The ints span 0 to 66, with K8 at the top and none negative. Used as a position, a value
     * fits only arrays with more elements than that number. For example, 54 needs at least 55
     * elements, so it lies within x7, which holds 67 values, but past the end of a, which holds
     * 29.
     */
    public static final int A8 = 54;
    /**
     * Many names share a value: B0, B4, B5, C1 and E5 are all 0. Two of them used as case labels
     * in one switch would not compile, because after inlining both labels are the same constant.
     * No runtime test can tell which name produced a given 0.
     */
    public static final int B0 = 0;
    public static final int B2 = 2;
    public static final int B3 = 3;
    public static final int B4 = 0;
    public static final int B5 = 0;
    public static final int B7 = 3;
    public static final int B8 = 55;
    public static final int C0 = 1;
    public static final int C1 = 0;
    public static final int C2 = 3;
    public static final int C3 = 4;
    public static final int C4 = 1;
    public static final int C7 = 4;
    public static final int C8 = 56;
    public static final int D0 = 3;
    public static final int D1 = 1;
    public static final int D2 = 4;
    public static final int D3 = 5;
    public static final int D4 = 2;
    public static final int D6 = 0;
    public static final int D7 = 5;
    public static final int D8 = 59;
    /**
     * E through P climb one step per letter from 0 to 11, and R through Y climb from 1 to 8. The
     * two runs therefore overlap: F and R are both 1, and M and Y are both 8.
     */
    public static final int E = 0;
    public static final int E0 = 4;
    public static final int E2 = 5;
    public static final int E3 = 6;
    public static final int E5 = 0;
    public static final int E6 = 1;
    public static final int E7 = 6;
    public static final int E8 = 60;
    public static final int F = 1;
    public static final int F0 = 5;
    public static final int F1 = 0;
    public static final int F2 = 6;
    public static final int F3 = 7;
    public static final int F5 = 1;
    public static final int F6 = 2;
    public static final int F7 = 7;
    public static final int F8 = 61;
    public static final int G = 2;
    public static final int G0 = 6;
    public static final int G1 = 1;
    public static final int G2 = 7;
    public static final int G3 = 8;
    public static final int G4 = 0;
    public static final int G5 = 2;
    public static final int G7 = 8;
    public static final int G8 = 62;
    public static final int H = 3;
    public static final int H0 = 7;
    public static final int H1 = 2;
    public static final int H2 = 8;
    public static final int H3 = 9;
    public static final int H4 = 1;
    public static final int H5 = 3;
    public static final int H6 = 0;
    public static final int H7 = 9;
    public static final int H8 = 63;
    public static final int I = 4;
    public static final int I0 = 8;
    public static final int I2 = 9;
    public static final int I3 = 10;
    public static final int I5 = 4;
    public static final int I6 = 1;
    public static final int I7 = 10;
    public static final int I8 = 64;
    public static final int J = 5;
    public static final int J0 = 9;
    public static final int J1 = 0;
    public static final int J2 = 10;
    public static final int J3 = 11;
    public static final int J4 = 0;
    public static final int J5 = 5;
    public static final int J6 = 2;
    public static final int J7 = 11;
    public static final int J8 = 65;
    public static final int K = 6;
    public static final int K0 = 10;
    public static final int K1 = 1;
    public static final int K2 = 11;
    public static final int K3 = 12;
    public static final int K4 = 1;
    public static final int K5 = 6;
    public static final int K6 = 3;
    public static final int K7 = 12;
    public static final int K8 = 66;
    public static final int L = 7;
    public static final int L0 = 11;
    public static final int L1 = 2;
    public static final int L2 = 12;
    public static final int L3 = 13;
    public static final int L5 = 7;
    public static final int L6 = 4;
    public static final int L7 = 13;
    public static final int M = 8;
    public static final int M0 = 12;
    public static final int M1 = 3;
    /**
     * Values need not be consecutive: L2 is 12, M2 jumps to 15 and N2 is 16, and no name ending in
     * 2 holds 13 or 14. Code that loops from L2 to N2 expecting one step per name would visit
     * values that none of these names hold.
     */
    public static final int M2 = 15;
    public static final int M3 = 14;
    public static final int M4 = 0;
    public static final int M5 = 8;
    public static final int M6 = 5;
    public static final int M7 = 14;
    /**
     * M8 is 0 although K8, just above, is 66. M8, N8 and O8 run 0, 1, 2, and R8 starts again at 0,
     * so ordering these names alphabetically gives no order on their values.
     */
    public static final int M8 = 0;
    public static final int N = 9;
    public static final int N0 = 13;
    public static final int N1 = 4;
    public static final int N2 = 16;
    public static final int N3 = 15;
    public static final int N4 = 1;
    public static final int N5 = 9;
    public static final int N6 = 6;
    public static final int N7 = 15;
    public static final int N8 = 1;
    public static final int O = 10;
    public static final int O0 = 14;
    public static final int O1 = 5;
    public static final int O3 = 16;
    public static final int O4 = 2;
    public static final int O6 = 7;
    public static final int O7 = 16;
    public static final int O8 = 2;
    public static final int P = 11;
    public static final int P0 = 15;
    public static final int P1 = 6;
    public static final int P2 = 0;
    /**
     * P3 jumps from O3's 16 to 19 and Q3 follows at 20; no name ending in 3 holds 17 or 18.
     */
    public static final int P3 = 19;
    public static final int P6 = 8;
    public static final int P7 = 17;
    public static final int Q0 = 16;
    public static final int Q1 = 7;
    public static final int Q3 = 20;
    public static final int Q4 = 0;
    public static final int Q5 = 0;
    public static final int Q6 = 9;
    public static final int Q7 = 18;
    public static final int R = 1;
    public static final int R0 = 17;
    public static final int R1 = 8;
    public static final int R2 = 0;
    public static final int R4 = 1;
    public static final int R5 = 2;
    public static final int R6 = 10;
    public static final int R7 = 19;
    public static final int R8 = 0;
    public static final int S = 2;
    public static final int S0 = 18;
    public static final int S1 = 9;
    public static final int S2 = 1;
    public static final int S3 = 0;
    public static final int S4 = 2;
    public static final int S5 = 3;
    public static final int S6 = 11;
    public static final int S7 = 20;
    public static final int S8 = 1;
    public static final int T = 3;
    public static final int T0 = 19;
    public static final int T1 = 10;
    public static final int T3 = 1;
    public static final int T5 = 4;
    public static final int T6 = 12;
    public static final int T7 = 21;
    public static final int T8 = 2;
    public static final int U = 4;
    public static final int U0 = 20;
    public static final int U1 = 11;
    public static final int U3 = 2;
    public static final int U5 = 5;
    public static final int U6 = 13;
    public static final int U7 = 22;
    public static final int U8 = 3;
    public static final int V = 5;
    public static final int V0 = 21;
    public static final int V1 = 12;
    public static final int V4 = 0;
    public static final int V5 = 6;
    public static final int V6 = 14;
    public static final int V7 = 23;
    public static final int V8 = 4;
    public static final int W = 6;
    public static final int W0 = 22;
    public static final int W1 = 13;
    public static final int W2 = 0;
    public static final int W3 = 1;
    public static final int W4 = 1;
    public static final int W5 = 7;
    public static final int W6 = 15;
    public static final int W7 = 24;
    public static final int W8 = 5;
    public static final int X = 7;
    public static final int X0 = 23;
    public static final int X1 = 14;
    public static final int X2 = 1;
    public static final int X3 = 2;
    public static final int X4 = 2;
    public static final int X5 = 8;
    public static final int X6 = 16;
    public static final int X7 = 25;
    public static final int X8 = 6;
    public static final int Y = 8;
    public static final int Y0 = 24;
    public static final int Y1 = 15;
    public static final int Y2 = 2;
    public static final int Y3 = 3;
    public static final int Y4 = 3;
    public static final int Y5 = 9;
    public static final int Y6 = 17;
    public static final int Y7 = 26;
    public static final int Y8 = 7;
    public static final int Z0 = 25;
    public static final int Z1 = 16;
    public static final int Z3 = 4;
    public static final int Z4 = 4;
    public static final int Z5 = 10;
    public static final int Z6 = 18;
    public static final int Z7 = 27;
    /**
     * Lowercase names hold values unrelated to their uppercase counterparts: a1 is 26 while A1 is
     * 2, and b1 is 27 while B1 names an array. Java identifiers are case-sensitive, so a slip in
     * case either reads a different field or fails to compile.
     */
    public static final int a1 = 26;
    public static final int a2 = 17;
    public static final int a4 = 6;
    public static final int a6 = 11;
    public static final int a7 = 19;
    public static final int a8 = 28;
    public static final int b1 = 27;
    public static final int b2 = 18;
    public static final int b4 = 7;
    public static final int b6 = 12;
    public static final int b7 = 20;
    public static final int b8 = 29;
    public static final int c0 = 0;
    public static final int c1 = 28;
    public static final int c2 = 19;
    public static final int c4 = 8;
    public static final int c6 = 13;
    public static final int c7 = 21;
    public static final int c8 = 30;
    public static final int d0 = 1;
    public static final int d1 = 29;
    public static final int d2 = 20;
    public static final int d4 = 9;
    public static final int d6 = 14;
    public static final int d7 = 22;
    public static final int d8 = 31;
    public static final int e0 = 2;
    public static final int e1 = 30;
    public static final int e2 = 21;
    public static final int e6 = 15;
    public static final int e7 = 23;
    public static final int e8 = 32;
    public static final int f0 = 3;
    public static final int f1 = 31;
    public static final int f2 = 22;
    public static final int f4 = 0;
    public static final int f6 = 16;
    public static final int f7 = 24;
    public static final int f8 = 33;
    public static final int g0 = 4;
    public static final int g1 = 32;
    public static final int g4 = 1;
    public static final int g6 = 17;
    public static final int g7 = 25;
    public static final int g8 = 34;
    public static final int h0 = 5;
    public static final int h1 = 33;
    public static final int h2 = 0;
    public static final int h4 = 2;
    public static final int h6 = 18;
    public static final int h8 = 35;
    public static final int i0 = 6;
    public static final int i1 = 34;
    public static final int i2 = 1;
    public static final int i4 = 3;
    public static final int i6 = 19;
    public static final int i7 = 0;
    public static final int i8 = 36;
    public static final int j0 = 7;
    public static final int j1 = 35;
    public static final int j4 = 4;
    public static final int j6 = 20;
    public static final int j7 = 1;
    public static final int j8 = 37;
    public static final int k0 = 8;
    public static final int k1 = 36;
    public static final int k4 = 5;
    public static final int k6 = 21;
    public static final int k7 = 2;
    public static final int k8 = 38;
    /**
     * l is also the name of the enclosing class. From other classes, l.l reads this 0. Inside
     * class l, the bare name l refers to this field rather than to the class, because Java lets a
     * variable name obscure a type name there.
     */
    public static final int l = 0;
    public static final int l0 = 9;
    public static final int l1 = 37;
    public static final int l4 = 6;
    public static final int l7 = 3;
    public static final int l8 = 39;
    public static final int m = 1;
    public static final int m0 = 10;
    public static final int m1 = 39;
    public static final int m4 = 7;
    public static final int m7 = 4;
    public static final int m8 = 40;
    public static final int n = 2;
    public static final int n0 = 11;
    public static final int n1 = 40;
    public static final int n4 = 8;
    public static final int n6 = 0;
    public static final int n7 = 5;
    public static final int n8 = 41;
    public static final int o = 3;
    public static final int o0 = 12;
    public static final int o1 = 41;
    public static final int o3 = 0;
    public static final int o4 = 9;
    public static final int o6 = 1;
    public static final int o7 = 6;
    public static final int o8 = 42;
    public static final int p = 4;
    public static final int p0 = 13;
    public static final int p3 = 1;
    public static final int p6 = 2;
    public static final int p7 = 7;
    public static final int p8 = 43;
    public static final int q = 5;
    public static final int q0 = 14;
    public static final int q1 = 0;
    public static final int q4 = 0;
    public static final int q6 = 3;
    public static final int q7 = 8;
    public static final int q8 = 44;
    public static final int r = 6;
    public static final int r0 = 15;
    public static final int r1 = 1;
    public static final int r4 = 1;
    public static final int r6 = 4;
    public static final int r7 = 9;
    public static final int r8 = 45;
    public static final int s = 7;
    public static final int s0 = 16;
    public static final int s1 = 2;
    public static final int s4 = 2;
    public static final int s6 = 5;
    public static final int s7 = 10;
    public static final int s8 = 46;
    public static final int t0 = 17;
    public static final int t1 = 3;
    public static final int t4 = 3;
    public static final int t5 = 0;
    public static final int t6 = 6;
    public static final int t7 = 12;
    public static final int t8 = 47;
    public static final int u0 = 18;
    public static final int u1 = 4;
    public static final int u3 = 0;
    public static final int u4 = 4;
    public static final int u6 = 7;
    public static final int u7 = 14;
    public static final int u8 = 48;
    /**
     * v, w and x hold 0, 1 and 2, yet y and z further down are arrays. Single-letter names here
     * mix both kinds of field, so l.y[0] compiles while l.x[0] does not.
     */
    public static final int v = 0;
    public static final int v0 = 19;
    public static final int v1 = 5;
    public static final int v3 = 1;
    public static final int v4 = 5;
    public static final int v5 = 0;
    public static final int v8 = 49;
    public static final int w = 1;
    public static final int w0 = 20;
    public static final int w1 = 6;
    public static final int w2 = 0;
    public static final int w3 = 2;
    public static final int w4 = 6;
    public static final int w5 = 1;
    public static final int w7 = 0;
    public static final int w8 = 50;
    public static final int x = 2;
    public static final int x2 = 1;
    public static final int x4 = 7;
    public static final int x8 = 51;
    public static final int y1 = 0;
    public static final int y3 = 0;
    public static final int y4 = 11;
    public static final int y7 = 0;
    public static final int y8 = 52;
    public static final int z0 = 3;
    public static final int z1 = 1;
    public static final int z2 = 0;
    public static final int z3 = 1;
    public static final int z4 = 12;
    public static final int z7 = 1;
    public static final int z8 = 53;
    /**
     * a holds 29 values, so positions 0 to 28 are valid and index 29 or beyond throws
     * ArrayIndexOutOfBoundsException. Its elements rise strictly, with no repeats. The same
     * element can sit in several arrays at different places: 2130969077 is at position 12 here, 1
     * in u2, 8 in m5 and 0 in t2.
     */
    public static final int[] a = {2130968685, 2130968693, 2130968694, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946,
            2130968947, 2130968992, 2130969039, 2130969040, 2130969077, 2130969231, 2130969240, 2130969248,
            2130969249, 2130969254, 2130969279, 2130969307, 2130969464, 2130969583, 2130969654, 2130969674,
            2130969675, 2130969843, 2130969847, 2130969991, 2130970005};
    /**
     * final fixes only which array b names; b[0] itself stays assignable. Because one array object
     * is shared by every reader, a write through any reference would be seen by all of them. A
     * one-element array like this still needs index 0 to reach its value.
     */
    public static final int[] b = {16842931};
    /**
     * 16843071 is also at position 0 in y0 and at position 11 in l2, so the value alone does not
     * fix a position.
     */
    public static final int[] c = {16843071};
    /**
     * d has length 0, so any indexed read throws ArrayIndexOutOfBoundsException and a loop over it
     * runs zero times. It is a distinct object from every other new int[0], so an == comparison
     * with one is false even though Arrays.equals returns true.
     */
    public static final int[] d = new int[0];
    /**
     * e begins with the same two values as a, at positions 0 and 1, then diverges. Its third
     * value, 2130968874, does not occur in a, so position 2 holds different values in the two
     * arrays.
     */
    public static final int[] e = {2130968685, 2130968693, 2130968874, 2130969231, 2130969847, 2130970005};
    public static final int[] f = {2130969105, 2130969286};
    public static final int[] g = {16842994, 2130968754, 2130968755, 2130969452, 2130969453, 2130969578, 2130969774, 2130969788};
    /**
     * h and x6 hold the same six values in the same order but are separate array objects.
     * Arrays.equals(h, x6) is true while h == x6 is false, and a write into one leaves the other
     * unchanged.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] i = {16842960, 16843161};
    /**
     * 16843161 is the first value here and the only value of y6, but the second value of i. The
     * same number is therefore at index 0 in two arrays and index 1 in a third.
     */
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] k = {16842964, 16843919, 16844096, 2130969077, 2130969106, 2130969440, 2130969441, 2130969832};
    public static final int[] t = {2130969824, 2130969825, 2130969829, 2130969830};
    public static final int[] u = {2130969434, 2130969435, 2130969436};
    public static final int[] y = {16843033, 2130969814, 2130969989, 2130969990};
    public static final int[] z = {16843074, 2130969983, 2130969984, 2130969985};
    /**
     * A, B, A0, L8, P4 and Q8 all start with 16842804, so index 0 holds the same number in each.
     * Past that first slot their contents differ.
     */
    public static final int[] A = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] B = {16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130969056, 2130969057,
            2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969142, 2130969176,
            2130969185, 2130969336, 2130969443, 2130969903, 2130969959};
    /**
     * C is among the longest arrays here, far longer than 67 elements. Every int constant above,
     * up to K8's 66, is therefore a valid index into it, unlike into the short arrays.
     */
    public static final int[] C = {16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618,
            2130968619, 2130968620, 2130968625, 2130968637, 2130968638, 2130968639, 2130968640, 2130968676,
            2130968724, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968757, 2130968758,
            2130968799, 2130968809, 2130968887, 2130968888, 2130968889, 2130968891, 2130968892, 2130968893,
            2130968894, 2130968911, 2130968913, 2130968924, 2130968958, 2130969022, 2130969027, 2130969030,
            2130969045, 2130969050, 2130969068, 2130969069, 2130969073, 2130969074, 2130969076, 2130969248,
            2130969268, 2130969448, 2130969449, 2130969450, 2130969451, 2130969454, 2130969455, 2130969456,
            2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969616, 2130969617,
            2130969618, 2130969653, 2130969655, 2130969687, 2130969690, 2130969691, 2130969692, 2130969731,
            2130969741, 2130969743, 2130969744, 2130969801, 2130969802, 2130969865, 2130969926, 2130969928,
            2130969929, 2130969930, 2130969932, 2130969933, 2130969934, 2130969935, 2130969946, 2130969948,
            2130970008, 2130970009, 2130970012, 2130970013, 2130970069, 2130970097, 2130970098, 2130970099,
            2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106};
    public static final int[] D = {2130968686, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130969250, 2130969251,
            2130969525, 2130969592, 2130970067, 2130970068};
    public static final int[] Q = {16843065, 2130969238, 2130969281, 2130969539, 2130969762, 2130969765, 2130970023, 2130970026,
            2130970028};
    public static final int[] Z = {2130968695, 2130969077, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969241,
            2130969582, 2130969607, 2130969609, 2130969610};
    public static final int[] a0 = {16843072, 2130969301};
    /**
     * b0 holds 22 values. Positions 13 to 19 carry exactly the seven values of e3 in the same
     * order, so a value at index k in e3 sits at index k + 13 in b0. For example, 2130969613 is at
     * 6 in e3 and at 19 in b0.
     */
    public static final int[] b0 = {16843039, 16843040, 16843840, 2130968695, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968717, 2130968718, 2130968719, 2130969201, 2130969472, 2130969473, 2130969474,
            2130969607, 2130969609, 2130969610, 2130969613, 2130969752, 2130969755};
    public static final int[] x0 = {2130968648};
    /**
     * Each of y0's last five values also appears in O5, but O5 places 2130968950 and 2130968953
     * between them. As a result, 2130968954 is at position 12 here and at position 6 in O5.
     */
    public static final int[] y0 = {16843071, 16843072, 2130968772, 2130968773, 2130968774, 2130968778, 2130968779, 2130968782,
            2130968948, 2130968949, 2130968951, 2130968952, 2130968954};
    public static final int[] A0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968802, 2130968803,
            2130968807, 2130968808, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816,
            2130968817, 2130968818, 2130968819, 2130968820, 2130968825, 2130968826, 2130968827, 2130968829,
            2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130969092,
            2130969239, 2130969255, 2130969260, 2130969706, 2130969752, 2130969755, 2130969770, 2130969949,
            2130969964};
    public static final int[] p1 = {2130968801, 2130968821, 2130968822, 2130968823, 2130969747, 2130969789, 2130969791};
    public static final int[] x1 = {2130969282, 2130969284, 2130969285};
    public static final int[] B1 = {2130968863, 2130968866};
    public static final int[] E1 = {2130968864, 2130969513, 2130969748};
    public static final int[] I1 = {2130968878, 2130968879, 2130968880, 2130968956, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969122, 2130969193, 2130969529, 2130969719,
            2130969721, 2130969833, 2130969991, 2130969993, 2130969994, 2130970002, 2130970007};
    public static final int[] g2 = {2130969353, 2130969354};
    public static final int[] j2 = {16843173, 16843551, 16844359, 2130968649, 2130969332};
    public static final int[] k2 = {16843015, 2130968752, 2130968759, 2130968760};
    /**
     * l2 and o2 agree up to 16843072 at position 12. o2 then inserts 16843189 and 16843190, which
     * pushes later shared values two places on: 16843551 is at 13 here and at 15 in o2. Further
     * in, the arrays diverge again, so the offset between them is not constant.
     */
    public static final int[] l2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968654, 2130968655,
            2130968706, 2130968707, 2130968708, 2130968797, 2130968937, 2130968938, 2130969055, 2130969156,
            2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969168, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969224, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395,
            2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969406, 2130969407, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
            2130969419, 2130969423, 2130969439, 2130969572, 2130969573, 2130969626, 2130969636, 2130969646,
            2130969680, 2130969681, 2130969682, 2130970031, 2130970033, 2130970035, 2130970074};
    /**
     * m2 opens with 16842948 like l2, but its next values are 16842965 through 16842969 where l2
     * has 16842960. The two arrays therefore differ from position 1 onward despite sharing many
     * later values.
     */
    public static final int[] m2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968706, 2130968707, 2130968708,
            2130968797, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968934, 2130968937,
            2130968938, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969224, 2130969344, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
            2130969401, 2130969402, 2130969403, 2130969406, 2130969407, 2130969413, 2130969414, 2130969415,
            2130969416, 2130969417, 2130969418, 2130969419, 2130969423, 2130969428, 2130969439};
    public static final int[] n2 = {2130968940, 2130969642};
    public static final int[] o2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968654, 2130968655, 2130968706, 2130968707, 2130968708, 2130968797, 2130968933, 2130968937,
            2130968938, 2130969016, 2130969055, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969224, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401,
            2130969402, 2130969403, 2130969406, 2130969407, 2130969413, 2130969414, 2130969415, 2130969416,
            2130969417, 2130969418, 2130969419, 2130969423, 2130969439, 2130969572, 2130969573, 2130969626,
            2130969636, 2130969646, 2130969682, 2130970033, 2130970035};
    public static final int[] p2 = {2130969331, 2130969831};
    public static final int[] q2 = {16842931, 2130969348, 2130969349, 2130969350, 2130969405, 2130969421, 2130969422};
    public static final int[] r2 = {2130968674, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968993,
            2130968994, 2130968995, 2130969535};
    public static final int[] s2 = {2130968667, 2130968668, 2130968703, 2130968886, 2130969060, 2130969199, 2130969800, 2130969971};
    /**
     * t2's single value is 2130969077, which recurs in a, k, Z, u2, y2, x3, k5, m5 and m6 at
     * varying positions.
     */
    public static final int[] t2 = {2130969077};
    public static final int[] u2 = {2130968877, 2130969077, 2130969116, 2130969239, 2130969770, 2130969784};
    public static final int[] v2 = {2130968709, 2130968710};
    public static final int[] y2 = {16842766, 2130968695, 2130968696, 2130968723, 2130969077, 2130969092, 2130969128, 2130969129,
            2130969239, 2130969252, 2130969527, 2130969672, 2130969706, 2130969752, 2130969755, 2130969770,
            2130970055};
    /**
     * O2's only value is the first value of v2, so the two agree at index 0, but O2 has no index
     * 1.
     */
    public static final int[] O2 = {2130968709};
    public static final int[] Q2 = {2130969318, 2130969445};
    public static final int[] T2 = {2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183};
    public static final int[] U2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969175, 2130969184, 2130969185, 2130969186,
            2130970041};
    public static final int[] V2 = {16843017, 16843264, 2130969194};
    public static final int[] Z2 = {16842755, 16842960, 16842961};
    /**
     * a3 is Z2 without its middle value 16842960, so 16842961 sits at index 2 in Z2 but at index 1
     * here.
     */
    public static final int[] a3 = {16842755, 16842961};
    public static final int[] b3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] c3 = {16843173, 16844052};
    public static final int[] d3 = {2130968651, 2130968720, 2130968743, 2130968957, 2130968982, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969605, 2130969708, 2130969709, 2130969713, 2130970082};
    public static final int[] e3 = {2130969472, 2130969473, 2130969474, 2130969607, 2130969609, 2130969610, 2130969613};
    /**
     * f3 and g3 share a long run, but f3 also carries 16843552 and 16843553 near the start, so
     * shared values sit two places later here. For example, 16843770 is at index 10 in f3 and at
     * index 8 in g3.
     */
    public static final int[] f3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968985, 2130969198, 2130969572, 2130969574, 2130970031, 2130970033,
            2130970035};
    public static final int[] g3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968985, 2130969198, 2130969572, 2130969574, 2130970033, 2130970035, 2130970084,
            2130970085, 2130970086, 2130970087, 2130970088};
    public static final int[] h3 = {2130968985, 2130969055, 2130969198, 2130969329, 2130969574, 2130969626, 2130969629, 2130969630,
            2130969631, 2130969632, 2130969792, 2130970033};
    /**
     * i3 matches g3 value for value through index 15. From index 16 its tail starts one lower:
     * 2130970083 here where g3 has 2130970084.
     */
    public static final int[] i3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968985, 2130969198, 2130969572, 2130969574, 2130970033, 2130970035, 2130970083,
            2130970084, 2130970085, 2130970086, 2130970087};
    public static final int[] j3 = {2130969198, 2130969574, 2130969575, 2130969576, 2130969594, 2130969596, 2130969597, 2130970037,
            2130970038, 2130970039, 2130970071, 2130970072, 2130970073};
    public static final int[] k3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968706, 2130968707, 2130968708, 2130968797, 2130968937, 2130968938, 2130969224, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
            2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969391, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
            2130969400, 2130969401, 2130969402, 2130969403, 2130969406, 2130969407, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969423, 2130969439, 2130969526,
            2130969531, 2130969538, 2130969542};
    public static final int[] l3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969048, 2130969532, 2130969769};
    public static final int[] m3 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] n3 = {2130969278, 2130969283};
    public static final int[] q3 = {16843436, 16843437};
    public static final int[] r3 = {2130968688, 2130968689, 2130968690, 2130968691};
    public static final int[] s3 = {2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490};
    public static final int[] t3 = {16843296, 2130969786, 2130969787};
    public static final int[] x3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968695, 2130968696, 2130968966,
            2130969077, 2130969254, 2130969256, 2130969257, 2130969258, 2130969261, 2130969262, 2130969706,
            2130969752, 2130969755, 2130969834, 2130969835};
    public static final int[] R3 = {2130968800, 2130969747, 2130969791};
    /**
     * The largest numbers here, such as V3's last value 2130970110, stay below Integer.MAX_VALUE
     * (2147483647). These literals therefore need no L suffix, and none reads back as negative.
     */
    public static final int[] V3 = {16843277, 2130969000, 2130969001, 2130969002, 2130969003, 2130969589, 2130969689, 2130970108,
            2130970109, 2130970110};
    public static final int[] e4 = {16843191, 16843192, 16843193, 16843194, 2130969299, 2130969311, 2130969312, 2130969319,
            2130969320, 2130969324};
    public static final int[] p4 = {16843237, 2130968775, 2130968802, 2130968804, 2130968805, 2130968806, 2130968807, 2130969706,
            2130969752, 2130969755, 2130969827, 2130969834, 2130969835};
    public static final int[] A4 = {2130968759, 2130968794, 2130970057};
    public static final int[] E4 = {2130969041, 2130969046, 2130969047, 2130969049, 2130969337};
    /**
     * 2130970057 closes A4, F4 and B6, but because each array drops one more earlier value, it
     * sits at index 2 in A4, 1 in F4 and 0 in B6.
     */
    public static final int[] F4 = {2130968759, 2130970057};
    /**
     * The pair 2130969752, 2130969755 also appears side by side in A0, b0, y2, x3, p4, O5, m5 and
     * x7, each time at different indices.
     */
    public static final int[] I4 = {2130969752, 2130969755};
    /**
     * L4 and P4 differ only at index 0: 16843958 here versus 16842804 there. Indices 1 and 2 hold
     * the same two values in both.
     */
    public static final int[] L4 = {16843958, 16844159, 2130969443};
    public static final int[] P4 = {16842804, 16844159, 2130969443};
    public static final int[] T4 = {2130968865, 2130969330};
    public static final int[] U4 = {2130969465, 2130969467, 2130969582, 2130969844, 2130969992};
    public static final int[] a5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] b5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968601, 2130968621, 2130968623, 2130968650, 2130968941,
            2130969261, 2130969262, 2130969593, 2130969764, 2130970015};
    public static final int[] c5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969671, 2130969836};
    public static final int[] d5 = {2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548};
    public static final int[] e5 = {2130968654, 2130968655, 2130969055, 2130969571, 2130969573, 2130969626, 2130969680, 2130969681,
            2130969682, 2130970033};
    public static final int[] f5 = {2130969595, 2130969598};
    public static final int[] g5 = {2130968664, 2130968984, 2130969344, 2130969549, 2130969572, 2130969771};
    public static final int[] h5 = {2130969004, 2130969345};
    public static final int[] i5 = {2130969900, 2130969901, 2130969902};
    public static final int[] j5 = {16843093, 16843097, 16843173, 2130969471, 2130969752};
    public static final int[] k5 = {2130968695, 2130969077, 2130969297, 2130969298, 2130969303, 2130969304, 2130969308, 2130969309,
            2130969310, 2130969322, 2130969323, 2130969324, 2130969335, 2130969533};
    public static final int[] l5 = {2130969230, 2130969306, 2130969534, 2130969607, 2130969613};
    public static final int[] m5 = {16842931, 16842964, 16842973, 16843039, 2130968726, 2130969046, 2130969047, 2130969066,
            2130969077, 2130969230, 2130969298, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969321, 2130969324, 2130969325, 2130969533, 2130969752, 2130969755, 2130969837, 2130969838,
            2130969839, 2130969840, 2130970016};
    public static final int[] n5 = {2130968861, 2130969898};
    public static final int[] o5 = {2130968675, 2130969052, 2130969053, 2130969054, 2130969442, 2130969522, 2130969530, 2130969577,
            2130969587, 2130969600, 2130969707, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
            2130970018, 2130970019, 2130970020};
    public static final int[] p5 = {16843126, 16843465, 2130969604};
    public static final int[] q5 = {2130969823};
    public static final int[] r5 = {16842972, 16843551, 2130969392, 2130969572, 2130970074};
    public static final int[] s5 = {2130969513};
    public static final int[] u5 = {2130969540, 2130970065};
    public static final int[] x5 = {2130969606, 2130969612};
    public static final int[] y5 = {16842948, 16842987, 16842993, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
            2130969346, 2130969705, 2130969799, 2130969815};
    public static final int[] z5 = {2130969289};
    public static final int[] A5 = {2130968716};
    public static final int[] C5 = {16842970, 16843039, 16843296, 16843364, 2130968867, 2130968929, 2130969009, 2130969202,
            2130969263, 2130969343, 2130969683, 2130969684, 2130969728, 2130969729, 2130969841, 2130969851,
            2130970075};
    public static final int[] D5 = {2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968967, 2130968968, 2130968969,
            2130968970, 2130968971};
    public static final int[] O5 = {2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130969752,
            2130969755, 2130969834, 2130969835};
    public static final int[] P5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969225, 2130969226, 2130969333, 2130969334,
            2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969980, 2130969981, 2130969982,
            2130969986, 2130970023, 2130970024, 2130970025, 2130970027};
    public static final int[] l6 = {2130969794, 2130969795, 2130969796};
    public static final int[] m6 = {16843039, 2130968622, 2130968657, 2130968692, 2130968695, 2130968696, 2130969077, 2130969523};
    public static final int[] v6 = {16842930, 16843126, 16843131, 16843362, 2130969654};
    public static final int[] w6 = {16842960, 2130968939};
    public static final int[] x6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] y6 = {16843161};
    public static final int[] z6 = {2130969010};
    public static final int[] A6 = {16843044, 16843045, 16843074, 2130969773, 2130969807, 2130969861, 2130969862, 2130969866,
            2130969977, 2130969978, 2130969979, 2130970022, 2130970029, 2130970030};
    public static final int[] B6 = {2130970057};
    public static final int[] C6 = {16842754, 16842994, 16843087};
    public static final int[] G6 = {2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876,
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884,
            2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969892, 2130969894,
            2130969895, 2130969897};
    public static final int[] h7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969176, 2130969185, 2130969903, 2130969959};
    public static final int[] v7 = {2130969954};
    /**
     * x7 holds 67 values, so indices 0 to 66 are valid. That is exactly the span of the int
     * constants above.
     */
    public static final int[] x7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968732, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
            2130968742, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130969084,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969103, 2130969107, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969244, 2130969245, 2130969246, 2130969247, 2130969621, 2130969622, 2130969623,
            2130969624, 2130969625, 2130969639, 2130969640, 2130969641, 2130969668, 2130969669, 2130969670,
            2130969752, 2130969755, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969848,
            2130969849, 2130969850};
    public static final int[] L8 = {16842804, 2130969090, 2130969091};
    public static final int[] P8 = {16842927, 16843072, 2130968753, 2130968875, 2130968876, 2130968942, 2130968943, 2130968944,
            2130968945, 2130968946, 2130968947, 2130969464, 2130969466, 2130969524, 2130969533, 2130969580,
            2130969581, 2130969654, 2130969843, 2130969845, 2130969846, 2130969991, 2130969995, 2130969996,
            2130969997, 2130969998, 2130969999, 2130970000, 2130970003, 2130970004};
    public static final int[] Q8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968695};
    public static final int[] Z8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970031};
    /**
     * a9 holds 11 values, so indices 0 to 10 are valid; an int constant of 11 or more would be
     * past its end.
     */
    public static final int[] a9 = {16842960, 2130968683, 2130968935, 2130968936, 2130969071, 2130969345, 2130969569, 2130969626,
            2130969816, 2130970032, 2130970034};
    public static final int[] b9 = {2130968939, 2130969698, 2130969699, 2130969700, 2130969701};
    public static final int[] c9 = {16842752, 16842970, 2130969608, 2130969611, 2130969969};
    public static final int[] d9 = {16842964, 2130968695, 2130968696};
    /**
     * e9's single value 16842948 also opens l2, m2, o2, k3 and y5 at index 0, but it is at index 1
     * in l3.
     */
    public static final int[] e9 = {16842948};
    /**
     * f9 is the last array built during class initialisation. The JVM runs that initialisation
     * once, under its initialisation lock, before any other class can read these fields. Every
     * thread therefore sees all arrays, this one included, already filled with the values written
     * here.
     */
    public static final int[] f9 = {16842960, 16842994, 16842995};
}
