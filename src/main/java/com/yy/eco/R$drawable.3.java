/*
 * Supplies 385 named int constants and nothing else: there are no methods, no instance fields and
 * no mutable state, so the class only matters through the values other code reads from it. Every
 * field is public, static and final with a literal initializer, which makes each one a
 * compile-time constant that javac copies directly into any class that reads it rather than
 * loading it from here at run time. The values rise by exactly one per field, from 0x7f0806e9 on
 * the first field to 0x7f080869 on the last. Because 0x7f080869 minus 0x7f0806e9 is 0x180, or 384,
 * and there are 385 fields, the run has no gaps and no repeated values.
 */
package com.yy.eco;

/**
 * Being final, the class cannot be subclassed, and since no constructor is declared Java supplies
 * a public no-argument one, though an instance would carry no data of its own. Because callers
 * hold inlined copies of these constants, editing a value here changes nothing in already compiled
 * classes until they are rebuilt as well, so a partial rebuild can leave two classes disagreeing
 * about which number a name means.
 */
public final class R$drawable {

  /**
   * This first field sets the base of the run at 0x7f0806e9, and each field after it is the
   * previous value plus one. The run stays gap-free and duplicate-free only while that pattern is
   * kept: inserting a new field in the middle with the next free number, without shifting every
   * later value, would give two names the same int or break the one-step spacing.
   */
  public static final int emoji_1f573 = 0x7f0806e9;

  public static final int emoji_1f574 = 0x7f0806ea;

  public static final int emoji_1f575 = 0x7f0806eb;

  public static final int emoji_1f576 = 0x7f0806ec;

  public static final int emoji_1f577 = 0x7f0806ed;

  public static final int emoji_1f578 = 0x7f0806ee;

  public static final int emoji_1f579 = 0x7f0806ef;

  /**
   * The name jumps from emoji_1f579 to emoji_1f587, yet the value only moves from 0x7f0806ef to
   * 0x7f0806f0. The number tracks the field's position in the list, not anything spelled in its
   * name, so a value cannot be worked out from a name; it has to be read from the field itself.
   */
  public static final int emoji_1f587 = 0x7f0806f0;

  public static final int emoji_1f58a = 0x7f0806f1;

  public static final int emoji_1f58b = 0x7f0806f2;

  public static final int emoji_1f58c = 0x7f0806f3;

  public static final int emoji_1f58d = 0x7f0806f4;

  public static final int emoji_1f590 = 0x7f0806f5;

  /**
   * A name that extends a base name with a second segment sits directly after that base with the
   * next values. Here emoji_1f590 is 0x7f0806f5 and its five extended forms take 0x7f0806f6
   * through 0x7f0806fa, offsets 1 to 5 from the base. Any arithmetic that steps from a base value
   * to its extended forms holds only while this adjacency and order are kept.
   */
  public static final int emoji_1f590_1f3fb = 0x7f0806f6;

  public static final int emoji_1f590_1f3fc = 0x7f0806f7;

  public static final int emoji_1f590_1f3fd = 0x7f0806f8;

  public static final int emoji_1f590_1f3fe = 0x7f0806f9;

  public static final int emoji_1f590_1f3ff = 0x7f0806fa;

  public static final int emoji_1f595 = 0x7f0806fb;

  public static final int emoji_1f595_1f3fb = 0x7f0806fc;

  public static final int emoji_1f595_1f3fc = 0x7f0806fd;

  public static final int emoji_1f595_1f3fd = 0x7f0806fe;

  public static final int emoji_1f595_1f3fe = 0x7f0806ff;

  /**
   * Going from 0x7f0806ff on the previous field to 0x7f080700 here is ordinary int addition with a
   * carry into the next hex digit, not a break in the sequence. The whole range stays far below
   * Integer.MAX_VALUE, which is 0x7fffffff, so every value is positive and none overflows.
   */
  public static final int emoji_1f595_1f3ff = 0x7f080700;

  public static final int emoji_1f596 = 0x7f080701;

  public static final int emoji_1f596_1f3fb = 0x7f080702;

  public static final int emoji_1f596_1f3fc = 0x7f080703;

  public static final int emoji_1f596_1f3fd = 0x7f080704;

  public static final int emoji_1f596_1f3fe = 0x7f080705;

  public static final int emoji_1f596_1f3ff = 0x7f080706;

  public static final int emoji_1f5a5 = 0x7f080707;

  public static final int emoji_1f5a8 = 0x7f080708;

  public static final int emoji_1f5b1 = 0x7f080709;

  public static final int emoji_1f5b2 = 0x7f08070a;

  public static final int emoji_1f5bc = 0x7f08070b;

  public static final int emoji_1f5c2 = 0x7f08070c;

  public static final int emoji_1f5c3 = 0x7f08070d;

  public static final int emoji_1f5c4 = 0x7f08070e;

  public static final int emoji_1f5d1 = 0x7f08070f;

  public static final int emoji_1f5d2 = 0x7f080710;

  public static final int emoji_1f5d3 = 0x7f080711;

  public static final int emoji_1f5dc = 0x7f080712;

  public static final int emoji_1f5dd = 0x7f080713;

  public static final int emoji_1f5de = 0x7f080714;

  public static final int emoji_1f5e1 = 0x7f080715;

  public static final int emoji_1f5e3 = 0x7f080716;

  public static final int emoji_1f5e8 = 0x7f080717;

  public static final int emoji_1f5ef = 0x7f080718;

  public static final int emoji_1f5f3 = 0x7f080719;

  public static final int emoji_1f5fa = 0x7f08071a;

  public static final int emoji_1f5fb = 0x7f08071b;

  public static final int emoji_1f5fc = 0x7f08071c;

  public static final int emoji_1f5fd = 0x7f08071d;

  public static final int emoji_1f5fe = 0x7f08071e;

  public static final int emoji_1f5ff = 0x7f08071f;

  /**
   * The names also ascend in plain string order: emoji_1f5ff, holding 0x7f08071f, is followed by
   * emoji_1f600 at 0x7f080720. Ascending names paired with ascending values means a lookup by
   * value or by name over these fields can rely on one shared ordering, as long as new entries
   * keep both orders in step.
   */
  public static final int emoji_1f600 = 0x7f080720;

  public static final int emoji_1f601 = 0x7f080721;

  public static final int emoji_1f602 = 0x7f080722;

  public static final int emoji_1f603 = 0x7f080723;

  public static final int emoji_1f604 = 0x7f080724;

  public static final int emoji_1f605 = 0x7f080725;

  public static final int emoji_1f606 = 0x7f080726;

  public static final int emoji_1f607 = 0x7f080727;

  public static final int emoji_1f608 = 0x7f080728;

  public static final int emoji_1f609 = 0x7f080729;

  public static final int emoji_1f60a = 0x7f08072a;

  public static final int emoji_1f60b = 0x7f08072b;

  public static final int emoji_1f60c = 0x7f08072c;

  public static final int emoji_1f60d = 0x7f08072d;

  public static final int emoji_1f60e = 0x7f08072e;

  public static final int emoji_1f60f = 0x7f08072f;

  public static final int emoji_1f610 = 0x7f080730;

  public static final int emoji_1f611 = 0x7f080731;

  public static final int emoji_1f612 = 0x7f080732;

  public static final int emoji_1f613 = 0x7f080733;

  public static final int emoji_1f614 = 0x7f080734;

  public static final int emoji_1f615 = 0x7f080735;

  public static final int emoji_1f616 = 0x7f080736;

  public static final int emoji_1f617 = 0x7f080737;

  public static final int emoji_1f618 = 0x7f080738;

  public static final int emoji_1f619 = 0x7f080739;

  public static final int emoji_1f61a = 0x7f08073a;

  public static final int emoji_1f61b = 0x7f08073b;

  public static final int emoji_1f61c = 0x7f08073c;

  public static final int emoji_1f61d = 0x7f08073d;

  public static final int emoji_1f61e = 0x7f08073e;

  public static final int emoji_1f61f = 0x7f08073f;

  public static final int emoji_1f620 = 0x7f080740;

  public static final int emoji_1f621 = 0x7f080741;

  public static final int emoji_1f622 = 0x7f080742;

  public static final int emoji_1f623 = 0x7f080743;

  public static final int emoji_1f624 = 0x7f080744;

  public static final int emoji_1f625 = 0x7f080745;

  public static final int emoji_1f626 = 0x7f080746;

  public static final int emoji_1f627 = 0x7f080747;

  public static final int emoji_1f628 = 0x7f080748;

  public static final int emoji_1f629 = 0x7f080749;

  public static final int emoji_1f62a = 0x7f08074a;

  public static final int emoji_1f62b = 0x7f08074b;

  public static final int emoji_1f62c = 0x7f08074c;

  public static final int emoji_1f62d = 0x7f08074d;

  public static final int emoji_1f62e = 0x7f08074e;

  public static final int emoji_1f62f = 0x7f08074f;

  public static final int emoji_1f630 = 0x7f080750;

  public static final int emoji_1f631 = 0x7f080751;

  public static final int emoji_1f632 = 0x7f080752;

  public static final int emoji_1f633 = 0x7f080753;

  public static final int emoji_1f634 = 0x7f080754;

  public static final int emoji_1f635 = 0x7f080755;

  public static final int emoji_1f636 = 0x7f080756;

  public static final int emoji_1f637 = 0x7f080757;

  public static final int emoji_1f638 = 0x7f080758;

  public static final int emoji_1f639 = 0x7f080759;

  public static final int emoji_1f63a = 0x7f08075a;

  public static final int emoji_1f63b = 0x7f08075b;

  public static final int emoji_1f63c = 0x7f08075c;

  public static final int emoji_1f63d = 0x7f08075d;

  public static final int emoji_1f63e = 0x7f08075e;

  public static final int emoji_1f63f = 0x7f08075f;

  public static final int emoji_1f640 = 0x7f080760;

  public static final int emoji_1f641 = 0x7f080761;

  public static final int emoji_1f642 = 0x7f080762;

  public static final int emoji_1f643 = 0x7f080763;

  public static final int emoji_1f644 = 0x7f080764;

  public static final int emoji_1f645 = 0x7f080765;

  /**
   * Another base-plus-extended group, with the same spacing as the one above: emoji_1f645 is
   * 0x7f080765, its five extended forms take 0x7f080766 through 0x7f08076a, and the next base,
   * emoji_1f646, begins at 0x7f08076b. Each such group therefore uses six consecutive values.
   */
  public static final int emoji_1f645_1f3fb = 0x7f080766;

  public static final int emoji_1f645_1f3fc = 0x7f080767;

  public static final int emoji_1f645_1f3fd = 0x7f080768;

  public static final int emoji_1f645_1f3fe = 0x7f080769;

  public static final int emoji_1f645_1f3ff = 0x7f08076a;

  public static final int emoji_1f646 = 0x7f08076b;

  public static final int emoji_1f646_1f3fb = 0x7f08076c;

  public static final int emoji_1f646_1f3fc = 0x7f08076d;

  public static final int emoji_1f646_1f3fd = 0x7f08076e;

  public static final int emoji_1f646_1f3fe = 0x7f08076f;

  public static final int emoji_1f646_1f3ff = 0x7f080770;

  public static final int emoji_1f647 = 0x7f080771;

  public static final int emoji_1f647_1f3fb = 0x7f080772;

  public static final int emoji_1f647_1f3fc = 0x7f080773;

  public static final int emoji_1f647_1f3fd = 0x7f080774;

  public static final int emoji_1f647_1f3fe = 0x7f080775;

  public static final int emoji_1f647_1f3ff = 0x7f080776;

  public static final int emoji_1f648 = 0x7f080777;

  public static final int emoji_1f649 = 0x7f080778;

  public static final int emoji_1f64a = 0x7f080779;

  public static final int emoji_1f64b = 0x7f08077a;

  public static final int emoji_1f64b_1f3fb = 0x7f08077b;

  public static final int emoji_1f64b_1f3fc = 0x7f08077c;

  public static final int emoji_1f64b_1f3fd = 0x7f08077d;

  public static final int emoji_1f64b_1f3fe = 0x7f08077e;

  public static final int emoji_1f64b_1f3ff = 0x7f08077f;

  public static final int emoji_1f64c = 0x7f080780;

  public static final int emoji_1f64c_1f3fb = 0x7f080781;

  public static final int emoji_1f64c_1f3fc = 0x7f080782;

  public static final int emoji_1f64c_1f3fd = 0x7f080783;

  public static final int emoji_1f64c_1f3fe = 0x7f080784;

  public static final int emoji_1f64c_1f3ff = 0x7f080785;

  public static final int emoji_1f64d = 0x7f080786;

  public static final int emoji_1f64d_1f3fb = 0x7f080787;

  public static final int emoji_1f64d_1f3fc = 0x7f080788;

  public static final int emoji_1f64d_1f3fd = 0x7f080789;

  public static final int emoji_1f64d_1f3fe = 0x7f08078a;

  public static final int emoji_1f64d_1f3ff = 0x7f08078b;

  public static final int emoji_1f64e = 0x7f08078c;

  public static final int emoji_1f64e_1f3fb = 0x7f08078d;

  public static final int emoji_1f64e_1f3fc = 0x7f08078e;

  public static final int emoji_1f64e_1f3fd = 0x7f08078f;

  public static final int emoji_1f64e_1f3fe = 0x7f080790;

  public static final int emoji_1f64e_1f3ff = 0x7f080791;

  public static final int emoji_1f64f = 0x7f080792;

  public static final int emoji_1f64f_1f3fb = 0x7f080793;

  public static final int emoji_1f64f_1f3fc = 0x7f080794;

  public static final int emoji_1f64f_1f3fd = 0x7f080795;

  public static final int emoji_1f64f_1f3fe = 0x7f080796;

  public static final int emoji_1f64f_1f3ff = 0x7f080797;

  /**
   * As compile-time constants, these fields are legal as case labels in a switch on an int. Since
   * all 385 values are distinct, a switch can list any mix of them without the compiler rejecting
   * duplicate labels. A duplicate could appear only if an edit reused an existing number.
   */
  public static final int emoji_1f680 = 0x7f080798;

  public static final int emoji_1f681 = 0x7f080799;

  public static final int emoji_1f682 = 0x7f08079a;

  public static final int emoji_1f683 = 0x7f08079b;

  public static final int emoji_1f684 = 0x7f08079c;

  public static final int emoji_1f685 = 0x7f08079d;

  public static final int emoji_1f686 = 0x7f08079e;

  public static final int emoji_1f687 = 0x7f08079f;

  public static final int emoji_1f688 = 0x7f0807a0;

  public static final int emoji_1f689 = 0x7f0807a1;

  public static final int emoji_1f68a = 0x7f0807a2;

  public static final int emoji_1f68b = 0x7f0807a3;

  public static final int emoji_1f68c = 0x7f0807a4;

  public static final int emoji_1f68d = 0x7f0807a5;

  public static final int emoji_1f68e = 0x7f0807a6;

  public static final int emoji_1f68f = 0x7f0807a7;

  public static final int emoji_1f690 = 0x7f0807a8;

  public static final int emoji_1f691 = 0x7f0807a9;

  public static final int emoji_1f692 = 0x7f0807aa;

  public static final int emoji_1f693 = 0x7f0807ab;

  public static final int emoji_1f694 = 0x7f0807ac;

  public static final int emoji_1f695 = 0x7f0807ad;

  public static final int emoji_1f696 = 0x7f0807ae;

  public static final int emoji_1f697 = 0x7f0807af;

  public static final int emoji_1f698 = 0x7f0807b0;

  public static final int emoji_1f699 = 0x7f0807b1;

  public static final int emoji_1f69a = 0x7f0807b2;

  public static final int emoji_1f69b = 0x7f0807b3;

  public static final int emoji_1f69c = 0x7f0807b4;

  public static final int emoji_1f69d = 0x7f0807b5;

  public static final int emoji_1f69e = 0x7f0807b6;

  public static final int emoji_1f69f = 0x7f0807b7;

  public static final int emoji_1f6a0 = 0x7f0807b8;

  public static final int emoji_1f6a1 = 0x7f0807b9;

  public static final int emoji_1f6a2 = 0x7f0807ba;

  public static final int emoji_1f6a3 = 0x7f0807bb;

  /**
   * The extended forms can be reached from the base by offset: emoji_1f6a3 is 0x7f0807bb, and
   * adding 5 gives 0x7f0807c0, the value of emoji_1f6a3_1f3ff. The same holds for each group where
   * the base is directly followed by five extended names.
   */
  public static final int emoji_1f6a3_1f3fb = 0x7f0807bc;

  public static final int emoji_1f6a3_1f3fc = 0x7f0807bd;

  public static final int emoji_1f6a3_1f3fd = 0x7f0807be;

  public static final int emoji_1f6a3_1f3fe = 0x7f0807bf;

  public static final int emoji_1f6a3_1f3ff = 0x7f0807c0;

  public static final int emoji_1f6a4 = 0x7f0807c1;

  public static final int emoji_1f6a5 = 0x7f0807c2;

  public static final int emoji_1f6a6 = 0x7f0807c3;

  public static final int emoji_1f6a7 = 0x7f0807c4;

  public static final int emoji_1f6a8 = 0x7f0807c5;

  public static final int emoji_1f6a9 = 0x7f0807c6;

  public static final int emoji_1f6aa = 0x7f0807c7;

  public static final int emoji_1f6ab = 0x7f0807c8;

  public static final int emoji_1f6ac = 0x7f0807c9;

  public static final int emoji_1f6ad = 0x7f0807ca;

  public static final int emoji_1f6ae = 0x7f0807cb;

  public static final int emoji_1f6af = 0x7f0807cc;

  public static final int emoji_1f6b0 = 0x7f0807cd;

  public static final int emoji_1f6b1 = 0x7f0807ce;

  public static final int emoji_1f6b2 = 0x7f0807cf;

  public static final int emoji_1f6b3 = 0x7f0807d0;

  public static final int emoji_1f6b4 = 0x7f0807d1;

  public static final int emoji_1f6b4_1f3fb = 0x7f0807d2;

  public static final int emoji_1f6b4_1f3fc = 0x7f0807d3;

  public static final int emoji_1f6b4_1f3fd = 0x7f0807d4;

  public static final int emoji_1f6b4_1f3fe = 0x7f0807d5;

  public static final int emoji_1f6b4_1f3ff = 0x7f0807d6;

  public static final int emoji_1f6b5 = 0x7f0807d7;

  public static final int emoji_1f6b5_1f3fb = 0x7f0807d8;

  public static final int emoji_1f6b5_1f3fc = 0x7f0807d9;

  public static final int emoji_1f6b5_1f3fd = 0x7f0807da;

  public static final int emoji_1f6b5_1f3fe = 0x7f0807db;

  public static final int emoji_1f6b5_1f3ff = 0x7f0807dc;

  public static final int emoji_1f6b6 = 0x7f0807dd;

  public static final int emoji_1f6b6_1f3fb = 0x7f0807de;

  public static final int emoji_1f6b6_1f3fc = 0x7f0807df;

  public static final int emoji_1f6b6_1f3fd = 0x7f0807e0;

  public static final int emoji_1f6b6_1f3fe = 0x7f0807e1;

  public static final int emoji_1f6b6_1f3ff = 0x7f0807e2;

  public static final int emoji_1f6b7 = 0x7f0807e3;

  public static final int emoji_1f6b8 = 0x7f0807e4;

  public static final int emoji_1f6b9 = 0x7f0807e5;

  public static final int emoji_1f6ba = 0x7f0807e6;

  public static final int emoji_1f6bb = 0x7f0807e7;

  public static final int emoji_1f6bc = 0x7f0807e8;

  public static final int emoji_1f6bd = 0x7f0807e9;

  public static final int emoji_1f6be = 0x7f0807ea;

  public static final int emoji_1f6bf = 0x7f0807eb;

  public static final int emoji_1f6c0 = 0x7f0807ec;

  public static final int emoji_1f6c0_1f3fb = 0x7f0807ed;

  public static final int emoji_1f6c0_1f3fc = 0x7f0807ee;

  public static final int emoji_1f6c0_1f3fd = 0x7f0807ef;

  public static final int emoji_1f6c0_1f3fe = 0x7f0807f0;

  public static final int emoji_1f6c0_1f3ff = 0x7f0807f1;

  public static final int emoji_1f6c1 = 0x7f0807f2;

  public static final int emoji_1f6c2 = 0x7f0807f3;

  public static final int emoji_1f6c3 = 0x7f0807f4;

  public static final int emoji_1f6c4 = 0x7f0807f5;

  public static final int emoji_1f6c5 = 0x7f0807f6;

  public static final int emoji_1f6cb = 0x7f0807f7;

  public static final int emoji_1f6cc = 0x7f0807f8;

  public static final int emoji_1f6cd = 0x7f0807f9;

  public static final int emoji_1f6ce = 0x7f0807fa;

  public static final int emoji_1f6cf = 0x7f0807fb;

  public static final int emoji_1f6d0 = 0x7f0807fc;

  public static final int emoji_1f6e0 = 0x7f0807fd;

  public static final int emoji_1f6e1 = 0x7f0807fe;

  public static final int emoji_1f6e2 = 0x7f0807ff;

  public static final int emoji_1f6e3 = 0x7f080800;

  public static final int emoji_1f6e4 = 0x7f080801;

  public static final int emoji_1f6e5 = 0x7f080802;

  public static final int emoji_1f6e9 = 0x7f080803;

  public static final int emoji_1f6eb = 0x7f080804;

  public static final int emoji_1f6ec = 0x7f080805;

  public static final int emoji_1f6f0 = 0x7f080806;

  public static final int emoji_1f6f3 = 0x7f080807;

  /**
   * The name jumps far, from emoji_1f6f3 to emoji_1f910, while the value only steps from
   * 0x7f080807 to 0x7f080808. The numbering stays unbroken across any jump in the names.
   */
  public static final int emoji_1f910 = 0x7f080808;

  public static final int emoji_1f911 = 0x7f080809;

  public static final int emoji_1f912 = 0x7f08080a;

  public static final int emoji_1f913 = 0x7f08080b;

  public static final int emoji_1f914 = 0x7f08080c;

  public static final int emoji_1f915 = 0x7f08080d;

  public static final int emoji_1f916 = 0x7f08080e;

  public static final int emoji_1f917 = 0x7f08080f;

  public static final int emoji_1f918 = 0x7f080810;

  public static final int emoji_1f918_1f3fb = 0x7f080811;

  public static final int emoji_1f918_1f3fc = 0x7f080812;

  public static final int emoji_1f918_1f3fd = 0x7f080813;

  public static final int emoji_1f918_1f3fe = 0x7f080814;

  public static final int emoji_1f918_1f3ff = 0x7f080815;

  /**
   * The last fields of the five-hex-digit names run from 0x7f080816 to 0x7f08081b. Then the
   * four-digit names begin, continuing the same single-step count.
   */
  public static final int emoji_1f980 = 0x7f080816;

  public static final int emoji_1f981 = 0x7f080817;

  public static final int emoji_1f982 = 0x7f080818;

  public static final int emoji_1f983 = 0x7f080819;

  public static final int emoji_1f984 = 0x7f08081a;

  public static final int emoji_1f9c0 = 0x7f08081b;

  /**
   * emoji_203c follows emoji_1f9c0 because the names compare as strings: both begin with emoji_,
   * and at the next character '1' sorts before '2'. A four-digit name therefore comes after every
   * name whose next character is '1', whatever the length, and sorting these names by numeric size
   * would give a different order from the one the values follow.
   */
  public static final int emoji_203c = 0x7f08081c;

  public static final int emoji_2049 = 0x7f08081d;

  public static final int emoji_2122 = 0x7f08081e;

  public static final int emoji_2139 = 0x7f08081f;

  public static final int emoji_2194 = 0x7f080820;

  public static final int emoji_2195 = 0x7f080821;

  public static final int emoji_2196 = 0x7f080822;

  public static final int emoji_2197 = 0x7f080823;

  public static final int emoji_2198 = 0x7f080824;

  public static final int emoji_2199 = 0x7f080825;

  public static final int emoji_21a9 = 0x7f080826;

  public static final int emoji_21aa = 0x7f080827;

  public static final int emoji_231a = 0x7f080828;

  public static final int emoji_231b = 0x7f080829;

  public static final int emoji_2328 = 0x7f08082a;

  public static final int emoji_23e9 = 0x7f08082b;

  public static final int emoji_23ea = 0x7f08082c;

  public static final int emoji_23eb = 0x7f08082d;

  public static final int emoji_23ec = 0x7f08082e;

  public static final int emoji_23ed = 0x7f08082f;

  public static final int emoji_23ee = 0x7f080830;

  public static final int emoji_23ef = 0x7f080831;

  public static final int emoji_23f0 = 0x7f080832;

  public static final int emoji_23f1 = 0x7f080833;

  public static final int emoji_23f2 = 0x7f080834;

  public static final int emoji_23f3 = 0x7f080835;

  public static final int emoji_23f8 = 0x7f080836;

  public static final int emoji_23f9 = 0x7f080837;

  public static final int emoji_23fa = 0x7f080838;

  public static final int emoji_24c2 = 0x7f080839;

  public static final int emoji_25aa = 0x7f08083a;

  public static final int emoji_25ab = 0x7f08083b;

  public static final int emoji_25b6 = 0x7f08083c;

  public static final int emoji_25c0 = 0x7f08083d;

  public static final int emoji_25fb = 0x7f08083e;

  public static final int emoji_25fc = 0x7f08083f;

  public static final int emoji_25fd = 0x7f080840;

  public static final int emoji_25fe = 0x7f080841;

  public static final int emoji_2600 = 0x7f080842;

  public static final int emoji_2601 = 0x7f080843;

  public static final int emoji_2602 = 0x7f080844;

  public static final int emoji_2603 = 0x7f080845;

  public static final int emoji_2604 = 0x7f080846;

  public static final int emoji_260e = 0x7f080847;

  public static final int emoji_2611 = 0x7f080848;

  public static final int emoji_2614 = 0x7f080849;

  public static final int emoji_2615 = 0x7f08084a;

  public static final int emoji_2618 = 0x7f08084b;

  /**
   * Extended forms also follow a four-digit base in the same way: emoji_261d is 0x7f08084c, and
   * its five extended names hold 0x7f08084d through 0x7f080851. Code that adds an offset of 1 to 5
   * to a base value gets the same result here as in the five-digit groups above.
   */
  public static final int emoji_261d = 0x7f08084c;

  public static final int emoji_261d_1f3fb = 0x7f08084d;

  public static final int emoji_261d_1f3fc = 0x7f08084e;

  public static final int emoji_261d_1f3fd = 0x7f08084f;

  public static final int emoji_261d_1f3fe = 0x7f080850;

  public static final int emoji_261d_1f3ff = 0x7f080851;

  public static final int emoji_2620 = 0x7f080852;

  public static final int emoji_2622 = 0x7f080853;

  public static final int emoji_2623 = 0x7f080854;

  public static final int emoji_2626 = 0x7f080855;

  public static final int emoji_262a = 0x7f080856;

  public static final int emoji_262e = 0x7f080857;

  public static final int emoji_262f = 0x7f080858;

  public static final int emoji_2638 = 0x7f080859;

  public static final int emoji_2639 = 0x7f08085a;

  public static final int emoji_263a = 0x7f08085b;

  /**
   * Because every field is final, any assignment to one of them from elsewhere fails to compile.
   * Callers can only read these numbers; none of them can be changed at run time.
   */
  public static final int emoji_2648 = 0x7f08085c;

  public static final int emoji_2649 = 0x7f08085d;

  public static final int emoji_264a = 0x7f08085e;

  public static final int emoji_264b = 0x7f08085f;

  public static final int emoji_264c = 0x7f080860;

  public static final int emoji_264d = 0x7f080861;

  public static final int emoji_264e = 0x7f080862;

  public static final int emoji_264f = 0x7f080863;

  public static final int emoji_2650 = 0x7f080864;

  public static final int emoji_2651 = 0x7f080865;

  public static final int emoji_2652 = 0x7f080866;

  public static final int emoji_2653 = 0x7f080867;

  /**
   * These two fields close the run, with emoji_2663 holding 0x7f080869, which is the base
   * 0x7f0806e9 plus 384, one step for each of the 384 fields after the first. Appending a field
   * while keeping the sequence unbroken would mean giving it 0x7f08086a.
   */
  public static final int emoji_2660 = 0x7f080868;

  public static final int emoji_2663 = 0x7f080869;
}
