/*
 * Declares literal int constants of two kinds: INDEX_ values, which are zero-based positions, and
 * ATTRS_ arrays, which are ordered lists of attribute ids. A caller hands one ATTRS_ array to the
 * code that resolves attributes, then reads each resolved slot back by an INDEX_ position. A
 * position therefore means something only together with the array it was counted against. The
 * names do not record that pairing, and the same index value appears under many names. The class
 * defines no methods and computes nothing; every value is a literal.
 */
package app.ui;

/**
 * Attribute id arrays for styleable resources, together with the index of each attribute inside its array.
 */
public abstract class StyleableIds {
    /**
     * Each INDEX_ constant is a zero-based offset: INDEX_A0 = 13 names the fourteenth element, so
     * it is valid only against an array of at least 14 elements. These are static final ints set
     * from literals, so Java inlines them into every class that reads them at compile time. A
     * changed value here has no effect on callers that were already compiled until they are
     * recompiled too.
     */
    public static final int INDEX_A0 = 13;
    /**
     * INDEX_A1 holds 14, the same value as INDEX_B0 below. Equal numbers under different names are
     * normal here, because each name is counted within its own array and values need not be unique
     * across the class.
     */
    public static final int INDEX_A1 = 14;
    public static final int INDEX_A3 = 9;
    /**
     * INDEX_A5 through INDEX_E5 count 5, 6, 7, 8, 9 in name order, so INDEX_E5 needs an array of
     * at least 10 elements.
     */
    public static final int INDEX_A5 = 5;
    public static final int INDEX_A6 = 21;
    /**
     * INDEX_A7, INDEX_B7 and INDEX_C7 count 0, 1 and 2, the opening positions of their array. A
     * zero index is in bounds for any array with at least one element and throws
     * ArrayIndexOutOfBoundsException only on an empty one, such as ATTRS_d or ATTRS_z.
     */
    public static final int INDEX_A7 = 0;
    public static final int INDEX_B0 = 14;
    public static final int INDEX_B1 = 15;
    public static final int INDEX_B3 = 10;
    public static final int INDEX_B5 = 6;
    public static final int INDEX_B6 = 22;
    public static final int INDEX_B7 = 1;
    public static final int INDEX_C0 = 15;
    public static final int INDEX_C1 = 16;
    public static final int INDEX_C5 = 7;
    public static final int INDEX_C6 = 23;
    public static final int INDEX_C7 = 2;
    public static final int INDEX_D0 = 16;
    public static final int INDEX_D1 = 17;
    /**
     * INDEX_D3 through INDEX_M3 run from 0 to 9 in steps of one, so within that run a constant's
     * value equals its distance from INDEX_D3 in name order. Other runs in the class break this
     * pattern, so it is not a rule for the class as a whole.
     */
    public static final int INDEX_D3 = 0;
    public static final int INDEX_D5 = 8;
    public static final int INDEX_D6 = 24;
    public static final int INDEX_E0 = 17;
    public static final int INDEX_E1 = 18;
    public static final int INDEX_E3 = 1;
    public static final int INDEX_E5 = 9;
    public static final int INDEX_E6 = 25;
    public static final int INDEX_F0 = 18;
    public static final int INDEX_F1 = 19;
    public static final int INDEX_F3 = 2;
    public static final int INDEX_F6 = 26;
    public static final int INDEX_G0 = 19;
    public static final int INDEX_G1 = 20;
    public static final int INDEX_G3 = 3;
    public static final int INDEX_G6 = 27;
    public static final int INDEX_H0 = 20;
    public static final int INDEX_H1 = 21;
    public static final int INDEX_H3 = 4;
    public static final int INDEX_H6 = 28;
    public static final int INDEX_I0 = 21;
    public static final int INDEX_I1 = 22;
    public static final int INDEX_I3 = 5;
    public static final int INDEX_I6 = 29;
    public static final int INDEX_J0 = 22;
    public static final int INDEX_J1 = 23;
    public static final int INDEX_J3 = 6;
    public static final int INDEX_J6 = 30;
    /**
     * The single-letter group INDEX_K to INDEX_Z climbs from 0 to 15, one per letter, so INDEX_Z =
     * 15 needs an array of at least 16 elements. The lower-case group INDEX_l to INDEX_t counts 0
     * to 8 in the same way, and INDEX_w, INDEX_x and INDEX_y count 0 to 2.
     */
    public static final int INDEX_K = 0;
    public static final int INDEX_K0 = 23;
    public static final int INDEX_K3 = 7;
    public static final int INDEX_K6 = 31;
    public static final int INDEX_L = 1;
    public static final int INDEX_L0 = 24;
    /**
     * INDEX_L1 and INDEX_L2 are both 0, as are INDEX_P3, INDEX_P5 and several others. A value of 0
     * always means the first element of whichever array the constant is used with.
     */
    public static final int INDEX_L1 = 0;
    public static final int INDEX_L2 = 0;
    public static final int INDEX_L3 = 8;
    public static final int INDEX_L6 = 32;
    public static final int INDEX_M = 2;
    public static final int INDEX_M0 = 25;
    public static final int INDEX_M1 = 1;
    public static final int INDEX_M2 = 1;
    public static final int INDEX_M3 = 9;
    public static final int INDEX_M6 = 33;
    public static final int INDEX_N = 3;
    public static final int INDEX_N0 = 26;
    public static final int INDEX_N2 = 2;
    public static final int INDEX_N6 = 34;
    public static final int INDEX_O = 4;
    public static final int INDEX_O0 = 27;
    public static final int INDEX_O2 = 3;
    public static final int INDEX_O6 = 35;
    public static final int INDEX_P = 5;
    public static final int INDEX_P0 = 28;
    public static final int INDEX_P2 = 4;
    public static final int INDEX_P3 = 0;
    /**
     * INDEX_P5 through INDEX_Z5 climb from 0 to 10 without a gap. INDEX_Z5 = 10 is valid only
     * against an array of at least 11 elements.
     */
    public static final int INDEX_P5 = 0;
    public static final int INDEX_P6 = 36;
    public static final int INDEX_Q = 6;
    public static final int INDEX_Q0 = 29;
    public static final int INDEX_Q2 = 5;
    public static final int INDEX_Q3 = 1;
    /**
     * INDEX_Q4, INDEX_U4 and INDEX_X4 each hold 0. For a one-element array such as ATTRS_b,
     * ATTRS_c or ATTRS_K7, 0 is the only index that stays in bounds.
     */
    public static final int INDEX_Q4 = 0;
    public static final int INDEX_Q5 = 1;
    public static final int INDEX_Q6 = 37;
    public static final int INDEX_R = 7;
    public static final int INDEX_R0 = 30;
    public static final int INDEX_R2 = 6;
    public static final int INDEX_R3 = 2;
    public static final int INDEX_R5 = 2;
    public static final int INDEX_R6 = 38;
    public static final int INDEX_S = 8;
    public static final int INDEX_S0 = 31;
    public static final int INDEX_S3 = 3;
    public static final int INDEX_S5 = 3;
    public static final int INDEX_S6 = 39;
    public static final int INDEX_T = 9;
    public static final int INDEX_T0 = 32;
    public static final int INDEX_T2 = 0;
    public static final int INDEX_T3 = 4;
    public static final int INDEX_T5 = 4;
    public static final int INDEX_T6 = 40;
    public static final int INDEX_U = 10;
    public static final int INDEX_U0 = 33;
    public static final int INDEX_U2 = 1;
    /**
     * Name order is not always value order. INDEX_T3 is 4 but INDEX_U3 is 6, so the run from
     * INDEX_P3 = 0 to INDEX_Y3 = 10 steps over 5. Never derive an index by adding one to a
     * neighbouring constant; use the named constant.
     */
    public static final int INDEX_U3 = 6;
    public static final int INDEX_U4 = 0;
    public static final int INDEX_U5 = 5;
    public static final int INDEX_U6 = 41;
    public static final int INDEX_V = 11;
    public static final int INDEX_V0 = 34;
    public static final int INDEX_V2 = 2;
    public static final int INDEX_V3 = 7;
    public static final int INDEX_V5 = 6;
    public static final int INDEX_V6 = 42;
    public static final int INDEX_W = 12;
    public static final int INDEX_W0 = 35;
    public static final int INDEX_W2 = 3;
    public static final int INDEX_W3 = 8;
    public static final int INDEX_W5 = 7;
    public static final int INDEX_W6 = 43;
    public static final int INDEX_X = 13;
    public static final int INDEX_X0 = 36;
    public static final int INDEX_X2 = 4;
    public static final int INDEX_X3 = 9;
    public static final int INDEX_X4 = 0;
    public static final int INDEX_X5 = 8;
    public static final int INDEX_X6 = 44;
    public static final int INDEX_Y = 14;
    public static final int INDEX_Y0 = 37;
    public static final int INDEX_Y2 = 5;
    public static final int INDEX_Y3 = 10;
    public static final int INDEX_Y5 = 9;
    public static final int INDEX_Y6 = 45;
    public static final int INDEX_Z = 15;
    /**
     * INDEX_Y0 is 37 and INDEX_Z0 is 39, a step of two in a run that otherwise climbs by one from
     * INDEX_A0 = 13. When an array is edited, its indices must be recounted against the array
     * itself rather than inferred from neighbouring values.
     */
    public static final int INDEX_Z0 = 39;
    public static final int INDEX_Z1 = 0;
    public static final int INDEX_Z2 = 6;
    public static final int INDEX_Z5 = 10;
    public static final int INDEX_Z6 = 46;
    public static final int INDEX_a0 = 16;
    public static final int INDEX_a1 = 40;
    public static final int INDEX_a2 = 2;
    public static final int INDEX_a3 = 7;
    /**
     * INDEX_a6 = 12 and INDEX_b6 = 14 skip 13, a value INDEX_s6 holds. Names do not record which
     * array a constant belongs to, so constants with nearby values must not be assumed to point at
     * neighbouring elements of one array.
     */
    public static final int INDEX_a6 = 12;
    public static final int INDEX_a7 = 47;
    public static final int INDEX_b0 = 17;
    public static final int INDEX_b1 = 41;
    public static final int INDEX_b2 = 3;
    public static final int INDEX_b3 = 8;
    public static final int INDEX_b5 = 0;
    public static final int INDEX_b6 = 14;
    public static final int INDEX_b7 = 48;
    public static final int INDEX_c0 = 18;
    public static final int INDEX_c2 = 4;
    public static final int INDEX_c3 = 9;
    public static final int INDEX_c4 = 0;
    public static final int INDEX_c5 = 1;
    public static final int INDEX_c7 = 49;
    public static final int INDEX_d0 = 19;
    public static final int INDEX_d2 = 5;
    public static final int INDEX_d3 = 10;
    public static final int INDEX_d4 = 1;
    public static final int INDEX_d5 = 2;
    public static final int INDEX_d6 = 0;
    public static final int INDEX_d7 = 50;
    public static final int INDEX_e0 = 20;
    public static final int INDEX_e2 = 6;
    public static final int INDEX_e3 = 11;
    public static final int INDEX_e5 = 3;
    public static final int INDEX_e7 = 51;
    public static final int INDEX_f0 = 21;
    public static final int INDEX_f1 = 0;
    public static final int INDEX_f3 = 12;
    public static final int INDEX_f4 = 0;
    public static final int INDEX_f5 = 4;
    /**
     * INDEX_f6 = 0 opens the longest run in the class. INDEX_f6 to INDEX_z6 count 0 to 20,
     * INDEX_A6 to INDEX_Z6 continue from 21 to 46, and INDEX_a7 to INDEX_y7 continue from 47 to
     * 73. INDEX_y7 = 73 is the largest value declared here and needs an array of at least 74
     * elements.
     */
    public static final int INDEX_f6 = 0;
    public static final int INDEX_f7 = 52;
    /**
     * INDEX_f0 is 21 but INDEX_g0 is 23, so the run from INDEX_a0 = 16 to INDEX_g0 skips 22.
     */
    public static final int INDEX_g0 = 23;
    public static final int INDEX_g1 = 1;
    public static final int INDEX_g2 = 0;
    public static final int INDEX_g3 = 13;
    public static final int INDEX_g4 = 1;
    public static final int INDEX_g5 = 5;
    public static final int INDEX_g6 = 1;
    public static final int INDEX_g7 = 53;
    public static final int INDEX_h2 = 1;
    public static final int INDEX_h3 = 14;
    public static final int INDEX_h5 = 6;
    public static final int INDEX_h6 = 2;
    public static final int INDEX_h7 = 54;
    public static final int INDEX_i1 = 0;
    public static final int INDEX_i3 = 15;
    public static final int INDEX_i5 = 7;
    public static final int INDEX_i6 = 3;
    public static final int INDEX_i7 = 55;
    public static final int INDEX_j1 = 1;
    public static final int INDEX_j3 = 16;
    public static final int INDEX_j4 = 0;
    public static final int INDEX_j5 = 8;
    public static final int INDEX_j6 = 4;
    public static final int INDEX_j7 = 56;
    public static final int INDEX_k1 = 2;
    public static final int INDEX_k2 = 0;
    /**
     * INDEX_j3 is 16 and INDEX_k3 is 19, a step of three in the run from INDEX_a3 = 7 to INDEX_m3
     * = 21. The run resumes its steps of one at INDEX_l3 = 20.
     */
    public static final int INDEX_k3 = 19;
    public static final int INDEX_k4 = 1;
    public static final int INDEX_k5 = 9;
    public static final int INDEX_k6 = 5;
    public static final int INDEX_k7 = 57;
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 0;
    public static final int INDEX_l3 = 20;
    public static final int INDEX_l4 = 2;
    public static final int INDEX_l6 = 6;
    public static final int INDEX_l7 = 58;
    public static final int INDEX_m = 1;
    public static final int INDEX_m1 = 0;
    public static final int INDEX_m3 = 21;
    public static final int INDEX_m6 = 7;
    public static final int INDEX_m7 = 59;
    public static final int INDEX_n = 2;
    public static final int INDEX_n1 = 1;
    public static final int INDEX_n4 = 0;
    public static final int INDEX_n5 = 2;
    public static final int INDEX_n6 = 8;
    public static final int INDEX_n7 = 60;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 0;
    public static final int INDEX_o1 = 2;
    public static final int INDEX_o3 = 0;
    public static final int INDEX_o4 = 1;
    public static final int INDEX_o5 = 3;
    public static final int INDEX_o6 = 9;
    public static final int INDEX_o7 = 61;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 1;
    public static final int INDEX_p1 = 3;
    public static final int INDEX_p2 = 0;
    public static final int INDEX_p3 = 1;
    public static final int INDEX_p4 = 2;
    public static final int INDEX_p5 = 4;
    public static final int INDEX_p6 = 10;
    /**
     * INDEX_o7 is 61 and INDEX_p7 is 64, so positions 62 and 63 get no constant in the f6-to-y7
     * run. Inserting or removing an element anywhere before a position shifts every later
     * position, so after such an edit each value in the run must be recounted.
     */
    public static final int INDEX_p7 = 64;
    public static final int INDEX_q = 5;
    /**
     * INDEX_p0 is 1 and INDEX_q0 is 3 in the run from INDEX_o0 = 0 to INDEX_z0 = 12. From INDEX_q0
     * on, the values again step by one.
     */
    public static final int INDEX_q0 = 3;
    public static final int INDEX_q1 = 4;
    public static final int INDEX_q2 = 1;
    public static final int INDEX_q3 = 2;
    public static final int INDEX_q5 = 5;
    public static final int INDEX_q6 = 11;
    public static final int INDEX_q7 = 65;
    public static final int INDEX_r = 6;
    public static final int INDEX_r0 = 4;
    public static final int INDEX_r1 = 5;
    public static final int INDEX_r2 = 2;
    public static final int INDEX_r3 = 3;
    public static final int INDEX_r5 = 6;
    public static final int INDEX_r6 = 12;
    public static final int INDEX_r7 = 66;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 5;
    public static final int INDEX_s1 = 6;
    public static final int INDEX_s4 = 0;
    public static final int INDEX_s6 = 13;
    public static final int INDEX_s7 = 67;
    public static final int INDEX_t = 8;
    public static final int INDEX_t0 = 6;
    public static final int INDEX_t1 = 7;
    public static final int INDEX_t3 = 1;
    public static final int INDEX_t4 = 1;
    public static final int INDEX_t6 = 14;
    public static final int INDEX_t7 = 68;
    public static final int INDEX_u0 = 7;
    public static final int INDEX_u1 = 8;
    public static final int INDEX_u3 = 2;
    public static final int INDEX_u4 = 2;
    public static final int INDEX_u6 = 15;
    public static final int INDEX_u7 = 69;
    public static final int INDEX_v0 = 8;
    public static final int INDEX_v1 = 9;
    public static final int INDEX_v3 = 3;
    public static final int INDEX_v4 = 3;
    public static final int INDEX_v5 = 0;
    public static final int INDEX_v6 = 16;
    public static final int INDEX_v7 = 70;
    public static final int INDEX_w = 0;
    public static final int INDEX_w0 = 9;
    public static final int INDEX_w1 = 10;
    public static final int INDEX_w3 = 4;
    public static final int INDEX_w4 = 4;
    public static final int INDEX_w5 = 1;
    public static final int INDEX_w6 = 17;
    public static final int INDEX_w7 = 71;
    public static final int INDEX_x = 1;
    public static final int INDEX_x0 = 10;
    public static final int INDEX_x1 = 11;
    public static final int INDEX_x3 = 5;
    public static final int INDEX_x5 = 2;
    public static final int INDEX_x6 = 18;
    public static final int INDEX_x7 = 72;
    public static final int INDEX_y = 2;
    public static final int INDEX_y0 = 11;
    public static final int INDEX_y1 = 12;
    /**
     * INDEX_x3 is 5 and INDEX_y3 is 7 within the run from INDEX_t3 = 1 to INDEX_z3 = 8, another
     * place where a neighbour plus one gives the wrong position.
     */
    public static final int INDEX_y3 = 7;
    public static final int INDEX_y5 = 3;
    public static final int INDEX_y6 = 19;
    public static final int INDEX_y7 = 73;
    public static final int INDEX_z0 = 12;
    public static final int INDEX_z1 = 13;
    public static final int INDEX_z3 = 8;
    public static final int INDEX_z5 = 4;
    public static final int INDEX_z6 = 20;
    /**
     * ATTRS_a holds 29 ids in ascending numeric order, at positions 0 to 28. An index counts
     * elements, not ids. Inserting an id ahead of position k moves every element from k onward up
     * by one and leaves each INDEX_ constant that pointed there naming the wrong attribute.
     * Appending at the end leaves existing positions unchanged. For example, 2130969036 sits at
     * position 12 here.
     */
    public static final int[] ATTRS_a = new int[]{2130968654, 2130968664, 2130968665, 2130968910, 2130968911, 2130968912,
        2130968913, 2130968914, 2130968915, 2130968956, 2130968993, 2130968994, 2130969036, 2130969168, 2130969176,
        2130969182, 2130969183, 2130969188, 2130969207, 2130969233, 2130969358, 2130969507, 2130969597, 2130969605,
        2130969606, 2130969729, 2130969733, 2130969874, 2130969888};
    /**
     * ATTRS_b, like every one-element array, accepts only index 0. Its id 16842931 also opens
     * ATTRS_U1, ATTRS_F2 and ATTRS_J4. One id can occupy position 0 of several arrays without
     * tying their other positions together.
     */
    public static final int[] ATTRS_b = new int[]{16842931};
    public static final int[] ATTRS_c = new int[]{16843071};
    /**
     * ATTRS_d has length 0, as does ATTRS_z. A loop over it runs zero times, but indexing it with
     * any INDEX_ constant, even 0, throws ArrayIndexOutOfBoundsException. Each new int[]{} creates
     * a separate object, so ATTRS_d == ATTRS_z is false, while Arrays.equals reports them equal.
     */
    public static final int[] ATTRS_d = new int[]{};
    /**
     * ATTRS_e shares its first two ids, 2130968654 and 2130968664, with ATTRS_a at the same
     * positions 0 and 1. From position 2 on the two arrays diverge: ATTRS_e[2] is 2130968825,
     * while ATTRS_a[2] is 2130968665.
     */
    public static final int[] ATTRS_e = new int[]{2130968654, 2130968664, 2130968825, 2130969168, 2130969733, 2130969888};
    public static final int[] ATTRS_f = new int[]{2130969064, 2130969217};
    public static final int[] ATTRS_g = new int[]{16842994, 2130968732, 2130968735, 2130969347, 2130969348, 2130969503,
        2130969671, 2130969679};
    /**
     * ATTRS_h and ATTRS_H5 list the same six ids in the same order, but they are two distinct
     * array objects. A run-time change to an element of one does not show in the other, and ==
     * between them is false.
     */
    public static final int[] ATTRS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The id 16843161 is at position 1 in ATTRS_i but at position 0 in ATTRS_j and ATTRS_I5, a
     * small case of the rule that a position is defined only relative to one array.
     */
    public static final int[] ATTRS_i = new int[]{16842960, 16843161};
    public static final int[] ATTRS_j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * ATTRS_k has nine elements. Its fourth element, at position 3, is 2130969036, the same id
     * that ATTRS_a stores at position 12.
     */
    public static final int[] ATTRS_k = new int[]{16842964, 16843919, 16844096, 2130969036, 2130969065, 2130969336,
        2130969337, 2130969338, 2130969719};
    public static final int[] ATTRS_u = new int[]{2130969710, 2130969711, 2130969715, 2130969716};
    public static final int[] ATTRS_v = new int[]{2130969332, 2130969333, 2130969334};
    public static final int[] ATTRS_z = new int[]{};
    public static final int[] ATTRS_A = new int[]{16843033, 2130969698, 2130969871, 2130969872};
    public static final int[] ATTRS_B = new int[]{16843074, 2130969863, 2130969864, 2130969865};
    public static final int[] ATTRS_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * ATTRS_D has 22 elements and starts with 16842804. ATTRS_C, ATTRS_n0, ATTRS_m4, ATTRS_Y4,
     * ATTRS_Z4, ATTRS_z7 and ATTRS_E7 start with the same id. That shared start fixes only
     * position 0; every later position has to be counted separately in each array.
     */
    public static final int[] ATTRS_D = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650,
        2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969040,
        2130969098, 2130969134, 2130969144, 2130969261, 2130969340, 2130969777, 2130969832};
    /**
     * ATTRS_E holds 127 elements, positions 0 to 126. Its first source line holds six values, the
     * next thirteen lines nine each, and the last four, so positions can be found by counting
     * lines. For example, the first value on the sixth line, 2130968725, is element 6 + 4 × 9 =
     * 42.
     */
    public static final int[] ATTRS_E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
        2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
        2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968644, 2130968705, 2130968724,
        2130968725, 2130968726, 2130968727, 2130968728, 2130968737, 2130968738, 2130968768, 2130968779, 2130968838,
        2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968870, 2130968872, 2130968894,
        2130968925, 2130968990, 2130968991, 2130968992, 2130968996, 2130969001, 2130969029, 2130969030, 2130969033,
        2130969034, 2130969035, 2130969182, 2130969201, 2130969343, 2130969344, 2130969345, 2130969346, 2130969349,
        2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969574,
        2130969575, 2130969576, 2130969596, 2130969598, 2130969613, 2130969615, 2130969616, 2130969617, 2130969643,
        2130969644, 2130969645, 2130969646, 2130969689, 2130969690, 2130969741, 2130969800, 2130969802, 2130969803,
        2130969804, 2130969806, 2130969807, 2130969808, 2130969809, 2130969820, 2130969821, 2130969891, 2130969892,
        2130969894, 2130969895, 2130969935, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954,
        2130969955, 2130969956, 2130969957, 2130969958};
    public static final int[] ATTRS_F = new int[]{2130968642, 2130968656, 2130968668, 2130968669, 2130968670, 2130968671,
        2130968672, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
        2130968682, 2130968683, 2130968684, 2130969184, 2130969185, 2130969260, 2130969416, 2130969420, 2130969552,
        2130969555, 2130969933, 2130969934};
    public static final int[] ATTRS_G = new int[]{16843065, 2130969173, 2130969208, 2130969214, 2130969446, 2130969663,
        2130969665, 2130969905, 2130969908, 2130969915};
    public static final int[] ATTRS_H = new int[]{2130968619, 2130968666, 2130969036, 2130969083, 2130969084, 2130969085,
        2130969086, 2130969087, 2130969088, 2130969089, 2130969177, 2130969442, 2130969506, 2130969566, 2130969568,
        2130969569, 2130969627};
    public static final int[] ATTRS_I = new int[]{16843072, 2130968900, 2130969227, 2130969650, 2130969658};
    /**
     * ATTRS_J and ATTRS_m5 agree at positions 0 to 4 and then split. ATTRS_J[5] is 2130968692, but
     * ATTRS_m5[5] is 2130968927, so an index of 5 or more counted for one gives a different id in
     * the other.
     */
    public static final int[] ATTRS_J = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968692,
        2130968693, 2130968694, 2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130969151, 2130969363,
        2130969364, 2130969365, 2130969566, 2130969568, 2130969569, 2130969573, 2130969650, 2130969658, 2130969662};
    public static final int[] ATTRS_h0 = new int[]{2130968624};
    public static final int[] ATTRS_i0 = new int[]{2130969612, 2130969661};
    /**
     * ATTRS_j0 has 13 elements and shares several ids with ATTRS_l5 at shifted positions. For
     * example, 2130968919 is element 10 of ATTRS_j0 but element 3 of ATTRS_l5, because ATTRS_j0
     * places eight other ids ahead of 2130968916 and ATTRS_l5 also lists 2130968918.
     */
    public static final int[] ATTRS_j0 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745,
        2130968746, 2130968747, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
    /**
     * ATTRS_k0 is eleven consecutive ids, 2130968749 to 2130968759, so here an element's position
     * equals its id minus the first id: 2130968755 is at position 6. That holds only while the
     * contents stay consecutive.
     */
    public static final int[] ATTRS_k0 = new int[]{2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754,
        2130968755, 2130968756, 2130968757, 2130968758, 2130968759};
    public static final int[] ATTRS_m0 = new int[]{16843016, 2130968765, 2130968766, 2130968767};
    /**
     * ATTRS_n0 has 42 elements. Its first seven sit on the opening line, so the first value on the
     * second line, 2130968771, is element 7.
     */
    public static final int[] ATTRS_n0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
        2130968771, 2130968772, 2130968776, 2130968777, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785,
        2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799,
        2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130969053, 2130969174,
        2130969189, 2130969193, 2130969629, 2130969650, 2130969658, 2130969668, 2130969822, 2130969838};
    public static final int[] ATTRS_c1 = new int[]{2130968770, 2130968791, 2130968792, 2130968793, 2130969647, 2130969680,
        2130969681};
    public static final int[] ATTRS_d1 = new int[]{2130969209, 2130969212, 2130969213};
    public static final int[] ATTRS_e1 = new int[]{2130968814, 2130968817};
    public static final int[] ATTRS_h1 = new int[]{2130968815, 2130969394, 2130969648};
    public static final int[] ATTRS_l1 = new int[]{2130968829, 2130968830, 2130968831, 2130968923, 2130969067, 2130969068,
        2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969082, 2130969146, 2130969419,
        2130969637, 2130969639, 2130969720, 2130969874, 2130969876, 2130969877, 2130969884, 2130969887, 2130969890};
    public static final int[] ATTRS_K1 = new int[]{2130969270, 2130969271};
    public static final int[] ATTRS_N1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969256};
    public static final int[] ATTRS_O1 = new int[]{16843015, 2130968729, 2130968739, 2130968740};
    /**
     * ATTRS_P1, ATTRS_Q1 and ATTRS_S1 share long runs of ids, yet the same id lands at different
     * positions. 2130969114 is element 36 of ATTRS_P1, element 37 of ATTRS_Q1 and element 40 of
     * ATTRS_S1. Among the three, ids such as 16843189 and 16843190 appear before it only in
     * ATTRS_S1. An INDEX_ constant counted against one of these arrays is therefore wrong for the
     * others.
     */
    public static final int[] ATTRS_P1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628,
        2130968631, 2130968686, 2130968687, 2130968688, 2130968764, 2130968905, 2130968906, 2130969015, 2130969114,
        2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
        2130969124, 2130969125, 2130969126, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969164,
        2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
        2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
        2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
        2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
        2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
        2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
        2130969327, 2130969330, 2130969335, 2130969497, 2130969498, 2130969582, 2130969589, 2130969594, 2130969607,
        2130969608, 2130969609, 2130969918, 2130969920, 2130969922, 2130969940};
    /**
     * ATTRS_Q1 has 115 elements. Its opening line holds seven, the second eleven, the third ten,
     * and most later lines nine. Counting its positions by line has to follow those uneven line
     * lengths.
     */
    public static final int[] ATTRS_Q1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
        16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
        16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968686, 2130968687, 2130968688,
        2130968764, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968902, 2130968905, 2130968906,
        2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
        2130969123, 2130969124, 2130969125, 2130969126, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
        2130969164, 2130969264, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
        2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
        2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
        2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
        2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
        2130969315, 2130969316, 2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
        2130969325, 2130969326, 2130969327, 2130969330, 2130969331, 2130969335};
    public static final int[] ATTRS_R1 = new int[]{2130968908, 2130969593};
    /**
     * ATTRS_S1 repeats most of ATTRS_P1 with four extra ids placed earlier: 16843189, 16843190,
     * 2130968901 and 2130968989. Every element of ATTRS_S1 that comes after them sits further
     * along than the same id does in ATTRS_P1.
     */
    public static final int[] ATTRS_S1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
        16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968628, 2130968631, 2130968686, 2130968687, 2130968688, 2130968764, 2130968901, 2130968905, 2130968906,
        2130968989, 2130969015, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
        2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969128, 2130969129, 2130969130,
        2130969131, 2130969132, 2130969164, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
        2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
        2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
        2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
        2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969314, 2130969315,
        2130969316, 2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
        2130969326, 2130969327, 2130969330, 2130969335, 2130969497, 2130969498, 2130969582, 2130969589, 2130969594,
        2130969609, 2130969708, 2130969920, 2130969922};
    public static final int[] ATTRS_T1 = new int[]{2130969255, 2130969718};
    public static final int[] ATTRS_U1 = new int[]{16842931, 2130969267, 2130969268, 2130969269, 2130969318, 2130969328,
        2130969329};
    public static final int[] ATTRS_V1 = new int[]{2130968641, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954,
        2130968955, 2130968957, 2130968958, 2130968959, 2130969444};
    public static final int[] ATTRS_W1 = new int[]{2130968639, 2130968640, 2130968685, 2130968837, 2130969020, 2130969150,
        2130969688, 2130969844};
    /**
     * ATTRS_X1 is the single id 2130969036, so that id is at position 0 here. The same id is at
     * position 1 in ATTRS_Y1, 2 in ATTRS_H, 3 in ATTRS_k and 12 in ATTRS_a, which shows how one id
     * gets a different index in each array.
     */
    public static final int[] ATTRS_X1 = new int[]{2130969036};
    public static final int[] ATTRS_Y1 = new int[]{2130968828, 2130969036, 2130969075, 2130969076, 2130969174, 2130969668,
        2130969672};
    /**
     * ATTRS_j2 is the one-element prefix of ATTRS_f2. Index 0 gives 2130968689 in both, while
     * index 1 exists only in ATTRS_f2.
     */
    public static final int[] ATTRS_f2 = new int[]{2130968689, 2130968690};
    public static final int[] ATTRS_i2 = new int[]{16842766, 2130968666, 2130968667, 2130968704, 2130969036, 2130969053,
        2130969090, 2130969091, 2130969174, 2130969187, 2130969418, 2130969604, 2130969629, 2130969650, 2130969658,
        2130969668, 2130969929};
    public static final int[] ATTRS_j2 = new int[]{2130968689};
    public static final int[] ATTRS_l2 = new int[]{2130969244, 2130969341};
    public static final int[] ATTRS_m2 = new int[]{2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
        2130969141, 2130969142};
    public static final int[] ATTRS_n2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969133,
        2130969143, 2130969144, 2130969145, 2130969927};
    public static final int[] ATTRS_o2 = new int[]{16843017, 16843264, 2130969148};
    /**
     * ATTRS_t2 drops the middle id of ATTRS_s2. Index 1 therefore gives 16842960 in ATTRS_s2 but
     * 16842961 in ATTRS_t2.
     */
    public static final int[] ATTRS_s2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] ATTRS_t2 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_u2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_v2 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_w2 = new int[]{2130968627, 2130968701, 2130968723, 2130968924, 2130968945, 2130969202,
        2130969203, 2130969204, 2130969205, 2130969564, 2130969632, 2130969633, 2130969634, 2130969942};
    /**
     * ATTRS_x2 repeats a stretch of ATTRS_J fourteen places earlier. 2130969363 is ATTRS_J[14] and
     * ATTRS_x2[0], but the stretches part at 2130969571, which only ATTRS_x2 holds. After that,
     * 2130969573 is ATTRS_J[20] but ATTRS_x2[7].
     */
    public static final int[] ATTRS_x2 = new int[]{2130969363, 2130969364, 2130969365, 2130969566, 2130969568, 2130969569,
        2130969571, 2130969573};
    public static final int[] ATTRS_y2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969149, 2130969497, 2130969499, 2130969918,
        2130969920, 2130969922};
    /**
     * ATTRS_z2 and ATTRS_B2 both have 21 elements and agree at positions 0 to 15. At position 16,
     * ATTRS_z2 has 2130969944 and ATTRS_B2 has 2130969943, so equal length and a long common
     * prefix still do not make their indices interchangeable.
     */
    public static final int[] ATTRS_z2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968949, 2130969149, 2130969497, 2130969499, 2130969920, 2130969922,
        2130969944, 2130969945, 2130969946, 2130969947, 2130969948};
    public static final int[] ATTRS_A2 = new int[]{2130968949, 2130969015, 2130969149, 2130969253, 2130969499, 2130969582,
        2130969584, 2130969585, 2130969586, 2130969587, 2130969682, 2130969920};
    public static final int[] ATTRS_B2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968949, 2130969149, 2130969497, 2130969499, 2130969920, 2130969922, 2130969943,
        2130969944, 2130969945, 2130969946, 2130969947};
    public static final int[] ATTRS_C2 = new int[]{2130969149, 2130969499, 2130969500, 2130969501, 2130969556, 2130969558,
        2130969559, 2130969924, 2130969925, 2130969926, 2130969937, 2130969938, 2130969939};
    /**
     * ATTRS_D2 has 76 elements and opens with 16842948, as do ATTRS_P1, ATTRS_Q1, ATTRS_S1,
     * ATTRS_T4 and ATTRS_K7. For ATTRS_K7, which holds that id alone, 0 is the only valid index.
     */
    public static final int[] ATTRS_D2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843701, 16843702, 2130968686, 2130968687, 2130968688, 2130968764, 2130968905, 2130968906, 2130969164, 2130969272,
        2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
        2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
        2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
        2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309,
        2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969319,
        2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969330,
        2130969335, 2130969417, 2130969422, 2130969445, 2130969449};
    public static final int[] ATTRS_E2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968994,
        2130968999, 2130969440, 2130969666};
    public static final int[] ATTRS_F2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_G2 = new int[]{2130969206, 2130969210, 2130969914};
    public static final int[] ATTRS_H2 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_I2 = new int[]{2130968657, 2130968658, 2130968659, 2130968660, 2130968666};
    public static final int[] ATTRS_J2 = new int[]{2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371};
    public static final int[] ATTRS_K2 = new int[]{16843296, 16843916, 2130969028, 2130969675, 2130969676, 2130969677,
        2130969678};
    public static final int[] ATTRS_S2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666,
        2130968667, 2130968933, 2130969036, 2130969188, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195, 2130969629,
        2130969650, 2130969658, 2130969721, 2130969722, 2130969889};
    public static final int[] ATTRS_n3 = new int[]{16842766, 2130968769, 2130969647, 2130969681};
    public static final int[] ATTRS_s3 = new int[]{16843277, 2130968666, 2130968978, 2130968979, 2130968980, 2130968981,
        2130969512, 2130969614, 2130969963, 2130969964, 2130969965};
    public static final int[] ATTRS_C3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969225, 2130969237, 2130969238,
        2130969245, 2130969246, 2130969251};
    public static final int[] ATTRS_N3 = new int[]{16843237, 2130968744, 2130968771, 2130968773, 2130968774, 2130968775,
        2130968776, 2130969629, 2130969650, 2130969658, 2130969712, 2130969721, 2130969722};
    public static final int[] ATTRS_O3 = new int[]{16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739,
        2130968760, 2130968778, 2130969054, 2130969061, 2130969931};
    public static final int[] ATTRS_Z3 = new int[]{2130969713, 2130969714};
    public static final int[] ATTRS_a4 = new int[]{2130968995, 2130968997, 2130968998, 2130969000, 2130969262};
    public static final int[] ATTRS_b4 = new int[]{2130968739, 2130969931};
    public static final int[] ATTRS_e4 = new int[]{2130969650, 2130969658};
    public static final int[] ATTRS_h4 = new int[]{2130969848, 2130969849, 2130969850, 2130969851, 2130969909, 2130969910,
        2130969911};
    /**
     * ATTRS_i4 and ATTRS_m4 differ only at position 0. Indices 1 and 2 give the same ids in both,
     * 16844159 and 2130969340.
     */
    public static final int[] ATTRS_i4 = new int[]{16843958, 16844159, 2130969340};
    public static final int[] ATTRS_m4 = new int[]{16842804, 16844159, 2130969340};
    public static final int[] ATTRS_q4 = new int[]{2130968666, 2130968816, 2130969254};
    public static final int[] ATTRS_r4 = new int[]{2130969359, 2130969361, 2130969506, 2130969730, 2130969875};
    /**
     * ATTRS_x4 has six elements. Its first id, 16842766, is at position 1 in ATTRS_y4, because
     * ATTRS_y4 places 16842754 ahead of it.
     */
    public static final int[] ATTRS_x4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_y4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
        16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968909,
        2130969194, 2130969195, 2130969554, 2130969664, 2130969897};
    public static final int[] ATTRS_z4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
        2130969603, 2130969723};
    public static final int[] ATTRS_A4 = new int[]{2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456};
    public static final int[] ATTRS_B4 = new int[]{2130968628, 2130968631, 2130969015, 2130969496, 2130969498, 2130969582,
        2130969607, 2130969608, 2130969609, 2130969920};
    public static final int[] ATTRS_C4 = new int[]{2130969557, 2130969560};
    public static final int[] ATTRS_D4 = new int[]{2130968634, 2130968946, 2130969264, 2130969457, 2130969497, 2130969669};
    public static final int[] ATTRS_E4 = new int[]{2130968982, 2130969265};
    public static final int[] ATTRS_F4 = new int[]{2130969774, 2130969775, 2130969776};
    public static final int[] ATTRS_G4 = new int[]{16843093, 16843097, 16843173, 2130969362, 2130969650};
    public static final int[] ATTRS_H4 = new int[]{2130968614, 2130968666, 2130969036, 2130969223, 2130969224, 2130969229,
        2130969230, 2130969234, 2130969235, 2130969236, 2130969248, 2130969249, 2130969250, 2130969251, 2130969259, 2130969441};
    public static final int[] ATTRS_I4 = new int[]{2130969167, 2130969232, 2130969443, 2130969566, 2130969571, 2130969573,
        2130969650, 2130969658};
    public static final int[] ATTRS_J4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968707, 2130968997, 2130968998,
        2130969026, 2130969036, 2130969167, 2130969224, 2130969226, 2130969228, 2130969229, 2130969230, 2130969231, 2130969236,
        2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969247, 2130969249, 2130969251,
        2130969252, 2130969441, 2130969650, 2130969658, 2130969724, 2130969725, 2130969726, 2130969727, 2130969898};
    public static final int[] ATTRS_K4 = new int[]{2130968813, 2130969773};
    public static final int[] ATTRS_L4 = new int[]{2130968643, 2130969012, 2130969013, 2130969014, 2130969339, 2130969413,
        2130969421, 2130969502, 2130969510, 2130969562, 2130969630, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697,
        2130969901, 2130969902, 2130969903};
    public static final int[] ATTRS_M4 = new int[]{16843126, 16843465, 2130969563};
    public static final int[] ATTRS_N4 = new int[]{2130969709};
    public static final int[] ATTRS_O4 = new int[]{16842972, 16843551, 2130969306, 2130969497, 2130969940};
    public static final int[] ATTRS_P4 = new int[]{2130969394};
    public static final int[] ATTRS_R4 = new int[]{2130969447, 2130969932};
    public static final int[] ATTRS_S4 = new int[]{2130969565, 2130969572};
    public static final int[] ATTRS_T4 = new int[]{16842948, 16842987, 16842993, 2130969092, 2130969093, 2130969094,
        2130969095, 2130969096, 2130969266, 2130969628, 2130969687, 2130969699};
    public static final int[] ATTRS_V4 = new int[]{2130969218};
    public static final int[] ATTRS_W4 = new int[]{2130968696};
    public static final int[] ATTRS_Y4 = new int[]{16842804, 16843087, 16843088, 2130968666, 2130968983, 2130968985,
        2130969036, 2130969147, 2130969175, 2130969506, 2130969721, 2130969722, 2130969873};
    public static final int[] ATTRS_Z4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
        2130968629, 2130968630, 2130968645, 2130968652, 2130968666, 2130968818, 2130968899, 2130968984, 2130969152, 2130969167,
        2130969175, 2130969196, 2130969263, 2130969610, 2130969611, 2130969640, 2130969641, 2130969642, 2130969728, 2130969737,
        2130969930, 2130969941};
    public static final int[] ATTRS_a5 = new int[]{2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934,
        2130968935, 2130968936, 2130968937, 2130968938};
    public static final int[] ATTRS_l5 = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
        2130968922, 2130969650, 2130969658, 2130969721, 2130969722};
    public static final int[] ATTRS_m5 = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968927, 2130969650,
        2130969658};
    public static final int[] ATTRS_s5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969165, 2130969166,
        2130969257, 2130969258, 2130969448, 2130969845, 2130969846, 2130969847, 2130969852, 2130969853, 2130969854, 2130969858,
        2130969859, 2130969860, 2130969861, 2130969862, 2130969866, 2130969867, 2130969868, 2130969905, 2130969906, 2130969907,
        2130969912, 2130969913, 2130969914};
    public static final int[] ATTRS_t5 = new int[]{2130969684, 2130969685, 2130969686};
    public static final int[] ATTRS_u5 = new int[]{16843039, 2130968612, 2130968632, 2130968663, 2130968666, 2130968667,
        2130969036, 2130969414, 2130969650, 2130969658};
    public static final int[] ATTRS_F5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969597};
    public static final int[] ATTRS_G5 = new int[]{16842960, 2130968907};
    public static final int[] ATTRS_H5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_I5 = new int[]{16843161};
    public static final int[] ATTRS_J5 = new int[]{2130968986};
    public static final int[] ATTRS_K5 = new int[]{16843044, 16843045, 16843074, 2130969670, 2130969692, 2130969739, 2130969740,
        2130969742, 2130969855, 2130969856, 2130969857, 2130969904, 2130969916, 2130969917};
    public static final int[] ATTRS_L5 = new int[]{2130969931};
    public static final int[] ATTRS_M5 = new int[]{16842754, 16842994, 16843087};
    /**
     * ATTRS_N5 has 27 elements, mostly consecutive ids. A position still has to be counted, not
     * computed from the id, because the run skips values such as 2130969765.
     */
    public static final int[] ATTRS_N5 = new int[]{2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748,
        2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758,
        2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969766, 2130969767, 2130969769, 2130969770,
        2130969771};
    public static final int[] ATTRS_O5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
        16843106, 16843107, 16843108, 16843692, 16844165, 2130969134, 2130969144, 2130969777, 2130969832};
    public static final int[] ATTRS_c6 = new int[]{2130969827};
    /**
     * ATTRS_e6 holds 74 elements, so its valid positions are 0 to 73. The top of that range equals
     * INDEX_y7, the largest index value declared in the class.
     */
    public static final int[] ATTRS_e6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
        2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
        2130968722, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968947, 2130968948, 2130969043,
        2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969055, 2130969056, 2130969057,
        2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969066, 2130969169, 2130969170, 2130969171, 2130969172,
        2130969178, 2130969179, 2130969180, 2130969181, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969590,
        2130969591, 2130969592, 2130969600, 2130969601, 2130969602, 2130969650, 2130969658, 2130969701, 2130969702, 2130969703,
        2130969704, 2130969705, 2130969706, 2130969707, 2130969734, 2130969735, 2130969736};
    public static final int[] ATTRS_z7 = new int[]{16842804, 2130969051, 2130969052};
    /**
     * ATTRS_D7 holds 2130968910 to 2130968915 at positions 5 to 10, while ATTRS_a holds the same
     * six ids at positions 3 to 8. A shared block of ids keeps its internal order but not its
     * offset.
     */
    public static final int[] ATTRS_D7 = new int[]{16842927, 16843072, 2130968730, 2130968826, 2130968827, 2130968910, 2130968911,
        2130968912, 2130968913, 2130968914, 2130968915, 2130969358, 2130969360, 2130969415, 2130969441, 2130969504, 2130969505,
        2130969597, 2130969729, 2130969731, 2130969732, 2130969874, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882,
        2130969883, 2130969885, 2130969886};
    public static final int[] ATTRS_E7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
        2130968666, 2130969667};
    /**
     * ATTRS_F7 lines up with ATTRS_y2 shifted by one. 16843552 is ATTRS_y2[1] but ATTRS_F7[0], so
     * every index counted for one array is off by one in the other throughout that shared stretch.
     */
    public static final int[] ATTRS_F7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130969918};
    public static final int[] ATTRS_G7 = new int[]{16842960, 2130968651, 2130968903, 2130968904, 2130969031, 2130969265,
        2130969494, 2130969582, 2130969700, 2130969919, 2130969921};
    public static final int[] ATTRS_H7 = new int[]{2130968907, 2130969623, 2130969624, 2130969625, 2130969626};
    public static final int[] ATTRS_I7 = new int[]{16842752, 16842970, 2130969567, 2130969570, 2130969843};
    public static final int[] ATTRS_J7 = new int[]{16842964, 2130968666, 2130968667};
    public static final int[] ATTRS_K7 = new int[]{16842948};
    /**
     * ATTRS_L7 holds three ids, so indices 0, 1 and 2 are in bounds and 3 is the first that throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_L7 = new int[]{16842960, 16842994, 16842995};
}
