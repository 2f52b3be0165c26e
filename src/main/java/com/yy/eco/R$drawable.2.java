package com.yy.eco;

// Constant resource ids for a run of emoji drawables.
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08 for this drawable table, then a 16-bit entry index. For this line, 0x7f08057e gives entry
   * 0x057e, which is 1406. The run below is gap-free from 0x7f08057e to 0x7f0806e8, 363 entries.
   * Being static final int, each value is a compile-time constant that javac copies into every
   * class reading it. A changed id only reaches callers that are compiled again with it.
   */
  public static final int emoji_1f468_1f3fb = 0x7f08057e;
  public static final int emoji_1f468_1f3fc = 0x7f08057f;
  public static final int emoji_1f468_1f3fd = 0x7f080580;
  public static final int emoji_1f468_1f3fe = 0x7f080581;
  public static final int emoji_1f468_1f3ff = 0x7f080582;
  /**
   * Names are ordered by plain character comparison, and ids rise in that order. The suffix _1f3ff
   * sorts before _200d because '1' is less than '2'. That is why the five _1f3xx variants of a
   * base come before its _200d sequences.
   */
  public static final int emoji_1f468_200d_1f468_200d_1f466 = 0x7f080583;
  public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f080584;
  public static final int emoji_1f468_200d_1f468_200d_1f467 = 0x7f080585;
  public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f080586;
  public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f080587;
  public static final int emoji_1f468_200d_1f469_200d_1f466 = 0x7f080588;
  public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f080589;
  public static final int emoji_1f468_200d_1f469_200d_1f467 = 0x7f08058a;
  public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f08058b;
  public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f08058c;
  public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f08058d;
  public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f08058e;
  /**
   * A bare name sorts before every longer name that starts with it. So emoji_1f469 comes after all
   * emoji_1f468_* entries but before its own variants: 0x7f08058e, then 0x7f08058f, then
   * 0x7f080590.
   */
  public static final int emoji_1f469 = 0x7f08058f;
  public static final int emoji_1f469_1f3fb = 0x7f080590;
  public static final int emoji_1f469_1f3fc = 0x7f080591;
  public static final int emoji_1f469_1f3fd = 0x7f080592;
  public static final int emoji_1f469_1f3fe = 0x7f080593;
  public static final int emoji_1f469_1f3ff = 0x7f080594;
  public static final int emoji_1f469_200d_1f469_200d_1f466 = 0x7f080595;
  public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f080596;
  public static final int emoji_1f469_200d_1f469_200d_1f467 = 0x7f080597;
  public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f080598;
  public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f080599;
  public static final int emoji_1f469_200d_2764_fe0f_200d_1f469 = 0x7f08059a;
  public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f08059b;
  /**
   * Lowercase hex letters sort after digits. So emoji_1f46a follows every emoji_1f469_* name, and
   * the ids stay contiguous across the switch: 0x7f08059b to 0x7f08059c.
   */
  public static final int emoji_1f46a = 0x7f08059c;
  public static final int emoji_1f46b = 0x7f08059d;
  public static final int emoji_1f46c = 0x7f08059e;
  public static final int emoji_1f46d = 0x7f08059f;
  public static final int emoji_1f46e = 0x7f0805a0;
  /**
   * Here a base id plus 1 through 5 gives its five variants, 0x7f0805a0 to 0x7f0805a1..0x7f0805a5.
   * That offset comes only from name order and from no other name falling between. It is not a
   * rule code can rely on.
   */
  public static final int emoji_1f46e_1f3fb = 0x7f0805a1;
  public static final int emoji_1f46e_1f3fc = 0x7f0805a2;
  public static final int emoji_1f46e_1f3fd = 0x7f0805a3;
  public static final int emoji_1f46e_1f3fe = 0x7f0805a4;
  public static final int emoji_1f46e_1f3ff = 0x7f0805a5;
  public static final int emoji_1f46f = 0x7f0805a6;
  public static final int emoji_1f470 = 0x7f0805a7;
  public static final int emoji_1f470_1f3fb = 0x7f0805a8;
  public static final int emoji_1f470_1f3fc = 0x7f0805a9;
  public static final int emoji_1f470_1f3fd = 0x7f0805aa;
  public static final int emoji_1f470_1f3fe = 0x7f0805ab;
  public static final int emoji_1f470_1f3ff = 0x7f0805ac;
  public static final int emoji_1f471 = 0x7f0805ad;
  public static final int emoji_1f471_1f3fb = 0x7f0805ae;
  public static final int emoji_1f471_1f3fc = 0x7f0805af;
  public static final int emoji_1f471_1f3fd = 0x7f0805b0;
  public static final int emoji_1f471_1f3fe = 0x7f0805b1;
  public static final int emoji_1f471_1f3ff = 0x7f0805b2;
  public static final int emoji_1f472 = 0x7f0805b3;
  public static final int emoji_1f472_1f3fb = 0x7f0805b4;
  public static final int emoji_1f472_1f3fc = 0x7f0805b5;
  public static final int emoji_1f472_1f3fd = 0x7f0805b6;
  public static final int emoji_1f472_1f3fe = 0x7f0805b7;
  public static final int emoji_1f472_1f3ff = 0x7f0805b8;
  public static final int emoji_1f473 = 0x7f0805b9;
  public static final int emoji_1f473_1f3fb = 0x7f0805ba;
  public static final int emoji_1f473_1f3fc = 0x7f0805bb;
  public static final int emoji_1f473_1f3fd = 0x7f0805bc;
  public static final int emoji_1f473_1f3fe = 0x7f0805bd;
  public static final int emoji_1f473_1f3ff = 0x7f0805be;
  public static final int emoji_1f474 = 0x7f0805bf;
  public static final int emoji_1f474_1f3fb = 0x7f0805c0;
  public static final int emoji_1f474_1f3fc = 0x7f0805c1;
  public static final int emoji_1f474_1f3fd = 0x7f0805c2;
  public static final int emoji_1f474_1f3fe = 0x7f0805c3;
  public static final int emoji_1f474_1f3ff = 0x7f0805c4;
  public static final int emoji_1f475 = 0x7f0805c5;
  public static final int emoji_1f475_1f3fb = 0x7f0805c6;
  public static final int emoji_1f475_1f3fc = 0x7f0805c7;
  public static final int emoji_1f475_1f3fd = 0x7f0805c8;
  public static final int emoji_1f475_1f3fe = 0x7f0805c9;
  public static final int emoji_1f475_1f3ff = 0x7f0805ca;
  public static final int emoji_1f476 = 0x7f0805cb;
  public static final int emoji_1f476_1f3fb = 0x7f0805cc;
  public static final int emoji_1f476_1f3fc = 0x7f0805cd;
  public static final int emoji_1f476_1f3fd = 0x7f0805ce;
  public static final int emoji_1f476_1f3fe = 0x7f0805cf;
  public static final int emoji_1f476_1f3ff = 0x7f0805d0;
  public static final int emoji_1f477 = 0x7f0805d1;
  public static final int emoji_1f477_1f3fb = 0x7f0805d2;
  public static final int emoji_1f477_1f3fc = 0x7f0805d3;
  public static final int emoji_1f477_1f3fd = 0x7f0805d4;
  public static final int emoji_1f477_1f3fe = 0x7f0805d5;
  public static final int emoji_1f477_1f3ff = 0x7f0805d6;
  public static final int emoji_1f478 = 0x7f0805d7;
  public static final int emoji_1f478_1f3fb = 0x7f0805d8;
  public static final int emoji_1f478_1f3fc = 0x7f0805d9;
  public static final int emoji_1f478_1f3fd = 0x7f0805da;
  public static final int emoji_1f478_1f3fe = 0x7f0805db;
  public static final int emoji_1f478_1f3ff = 0x7f0805dc;
  public static final int emoji_1f479 = 0x7f0805dd;
  public static final int emoji_1f47a = 0x7f0805de;
  public static final int emoji_1f47b = 0x7f0805df;
  public static final int emoji_1f47c = 0x7f0805e0;
  /**
   * Not every base is followed by variants: emoji_1f479 through emoji_1f47b stand alone. Whether a
   * variant exists can only be learned from this table, not from the base name.
   */
  public static final int emoji_1f47c_1f3fb = 0x7f0805e1;
  public static final int emoji_1f47c_1f3fc = 0x7f0805e2;
  public static final int emoji_1f47c_1f3fd = 0x7f0805e3;
  public static final int emoji_1f47c_1f3fe = 0x7f0805e4;
  public static final int emoji_1f47c_1f3ff = 0x7f0805e5;
  public static final int emoji_1f47d = 0x7f0805e6;
  public static final int emoji_1f47e = 0x7f0805e7;
  public static final int emoji_1f47f = 0x7f0805e8;
  public static final int emoji_1f480 = 0x7f0805e9;
  public static final int emoji_1f481 = 0x7f0805ea;
  public static final int emoji_1f481_1f3fb = 0x7f0805eb;
  public static final int emoji_1f481_1f3fc = 0x7f0805ec;
  public static final int emoji_1f481_1f3fd = 0x7f0805ed;
  public static final int emoji_1f481_1f3fe = 0x7f0805ee;
  public static final int emoji_1f481_1f3ff = 0x7f0805ef;
  public static final int emoji_1f482 = 0x7f0805f0;
  public static final int emoji_1f482_1f3fb = 0x7f0805f1;
  public static final int emoji_1f482_1f3fc = 0x7f0805f2;
  public static final int emoji_1f482_1f3fd = 0x7f0805f3;
  public static final int emoji_1f482_1f3fe = 0x7f0805f4;
  public static final int emoji_1f482_1f3ff = 0x7f0805f5;
  public static final int emoji_1f483 = 0x7f0805f6;
  public static final int emoji_1f483_1f3fb = 0x7f0805f7;
  public static final int emoji_1f483_1f3fc = 0x7f0805f8;
  public static final int emoji_1f483_1f3fd = 0x7f0805f9;
  public static final int emoji_1f483_1f3fe = 0x7f0805fa;
  public static final int emoji_1f483_1f3ff = 0x7f0805fb;
  public static final int emoji_1f484 = 0x7f0805fc;
  public static final int emoji_1f485 = 0x7f0805fd;
  public static final int emoji_1f485_1f3fb = 0x7f0805fe;
  public static final int emoji_1f485_1f3fc = 0x7f0805ff;
  public static final int emoji_1f485_1f3fd = 0x7f080600;
  public static final int emoji_1f485_1f3fe = 0x7f080601;
  public static final int emoji_1f485_1f3ff = 0x7f080602;
  public static final int emoji_1f486 = 0x7f080603;
  public static final int emoji_1f486_1f3fb = 0x7f080604;
  public static final int emoji_1f486_1f3fc = 0x7f080605;
  public static final int emoji_1f486_1f3fd = 0x7f080606;
  public static final int emoji_1f486_1f3fe = 0x7f080607;
  public static final int emoji_1f486_1f3ff = 0x7f080608;
  public static final int emoji_1f487 = 0x7f080609;
  public static final int emoji_1f487_1f3fb = 0x7f08060a;
  public static final int emoji_1f487_1f3fc = 0x7f08060b;
  public static final int emoji_1f487_1f3fd = 0x7f08060c;
  public static final int emoji_1f487_1f3fe = 0x7f08060d;
  public static final int emoji_1f487_1f3ff = 0x7f08060e;
  public static final int emoji_1f488 = 0x7f08060f;
  public static final int emoji_1f489 = 0x7f080610;
  public static final int emoji_1f48a = 0x7f080611;
  public static final int emoji_1f48b = 0x7f080612;
  public static final int emoji_1f48c = 0x7f080613;
  public static final int emoji_1f48d = 0x7f080614;
  public static final int emoji_1f48e = 0x7f080615;
  public static final int emoji_1f48f = 0x7f080616;
  public static final int emoji_1f490 = 0x7f080617;
  public static final int emoji_1f491 = 0x7f080618;
  public static final int emoji_1f492 = 0x7f080619;
  public static final int emoji_1f493 = 0x7f08061a;
  public static final int emoji_1f494 = 0x7f08061b;
  public static final int emoji_1f495 = 0x7f08061c;
  public static final int emoji_1f496 = 0x7f08061d;
  public static final int emoji_1f497 = 0x7f08061e;
  public static final int emoji_1f498 = 0x7f08061f;
  public static final int emoji_1f499 = 0x7f080620;
  public static final int emoji_1f49a = 0x7f080621;
  public static final int emoji_1f49b = 0x7f080622;
  public static final int emoji_1f49c = 0x7f080623;
  public static final int emoji_1f49d = 0x7f080624;
  public static final int emoji_1f49e = 0x7f080625;
  public static final int emoji_1f49f = 0x7f080626;
  /**
   * The step from emoji_1f49f to emoji_1f4a0 is one hex digit carrying over. It is also one id
   * step, 0x7f080626 to 0x7f080627, because both the names and the ids sort in this same order.
   */
  public static final int emoji_1f4a0 = 0x7f080627;
  public static final int emoji_1f4a1 = 0x7f080628;
  public static final int emoji_1f4a2 = 0x7f080629;
  public static final int emoji_1f4a3 = 0x7f08062a;
  public static final int emoji_1f4a4 = 0x7f08062b;
  public static final int emoji_1f4a5 = 0x7f08062c;
  public static final int emoji_1f4a6 = 0x7f08062d;
  public static final int emoji_1f4a7 = 0x7f08062e;
  public static final int emoji_1f4a8 = 0x7f08062f;
  public static final int emoji_1f4a9 = 0x7f080630;
  public static final int emoji_1f4aa = 0x7f080631;
  public static final int emoji_1f4aa_1f3fb = 0x7f080632;
  public static final int emoji_1f4aa_1f3fc = 0x7f080633;
  public static final int emoji_1f4aa_1f3fd = 0x7f080634;
  public static final int emoji_1f4aa_1f3fe = 0x7f080635;
  public static final int emoji_1f4aa_1f3ff = 0x7f080636;
  public static final int emoji_1f4ab = 0x7f080637;
  public static final int emoji_1f4ac = 0x7f080638;
  public static final int emoji_1f4ad = 0x7f080639;
  public static final int emoji_1f4ae = 0x7f08063a;
  public static final int emoji_1f4af = 0x7f08063b;
  public static final int emoji_1f4b0 = 0x7f08063c;
  public static final int emoji_1f4b1 = 0x7f08063d;
  public static final int emoji_1f4b2 = 0x7f08063e;
  public static final int emoji_1f4b3 = 0x7f08063f;
  public static final int emoji_1f4b4 = 0x7f080640;
  public static final int emoji_1f4b5 = 0x7f080641;
  public static final int emoji_1f4b6 = 0x7f080642;
  public static final int emoji_1f4b7 = 0x7f080643;
  public static final int emoji_1f4b8 = 0x7f080644;
  public static final int emoji_1f4b9 = 0x7f080645;
  public static final int emoji_1f4ba = 0x7f080646;
  public static final int emoji_1f4bb = 0x7f080647;
  public static final int emoji_1f4bc = 0x7f080648;
  public static final int emoji_1f4bd = 0x7f080649;
  public static final int emoji_1f4be = 0x7f08064a;
  public static final int emoji_1f4bf = 0x7f08064b;
  public static final int emoji_1f4c0 = 0x7f08064c;
  public static final int emoji_1f4c1 = 0x7f08064d;
  public static final int emoji_1f4c2 = 0x7f08064e;
  public static final int emoji_1f4c3 = 0x7f08064f;
  public static final int emoji_1f4c4 = 0x7f080650;
  public static final int emoji_1f4c5 = 0x7f080651;
  public static final int emoji_1f4c6 = 0x7f080652;
  public static final int emoji_1f4c7 = 0x7f080653;
  public static final int emoji_1f4c8 = 0x7f080654;
  public static final int emoji_1f4c9 = 0x7f080655;
  public static final int emoji_1f4ca = 0x7f080656;
  public static final int emoji_1f4cb = 0x7f080657;
  public static final int emoji_1f4cc = 0x7f080658;
  public static final int emoji_1f4cd = 0x7f080659;
  public static final int emoji_1f4ce = 0x7f08065a;
  public static final int emoji_1f4cf = 0x7f08065b;
  public static final int emoji_1f4d0 = 0x7f08065c;
  public static final int emoji_1f4d1 = 0x7f08065d;
  public static final int emoji_1f4d2 = 0x7f08065e;
  public static final int emoji_1f4d3 = 0x7f08065f;
  public static final int emoji_1f4d4 = 0x7f080660;
  public static final int emoji_1f4d5 = 0x7f080661;
  public static final int emoji_1f4d6 = 0x7f080662;
  public static final int emoji_1f4d7 = 0x7f080663;
  public static final int emoji_1f4d8 = 0x7f080664;
  public static final int emoji_1f4d9 = 0x7f080665;
  public static final int emoji_1f4da = 0x7f080666;
  public static final int emoji_1f4db = 0x7f080667;
  public static final int emoji_1f4dc = 0x7f080668;
  public static final int emoji_1f4dd = 0x7f080669;
  public static final int emoji_1f4de = 0x7f08066a;
  public static final int emoji_1f4df = 0x7f08066b;
  public static final int emoji_1f4e0 = 0x7f08066c;
  public static final int emoji_1f4e1 = 0x7f08066d;
  public static final int emoji_1f4e2 = 0x7f08066e;
  public static final int emoji_1f4e3 = 0x7f08066f;
  public static final int emoji_1f4e4 = 0x7f080670;
  public static final int emoji_1f4e5 = 0x7f080671;
  public static final int emoji_1f4e6 = 0x7f080672;
  public static final int emoji_1f4e7 = 0x7f080673;
  public static final int emoji_1f4e8 = 0x7f080674;
  public static final int emoji_1f4e9 = 0x7f080675;
  public static final int emoji_1f4ea = 0x7f080676;
  public static final int emoji_1f4eb = 0x7f080677;
  public static final int emoji_1f4ec = 0x7f080678;
  public static final int emoji_1f4ed = 0x7f080679;
  public static final int emoji_1f4ee = 0x7f08067a;
  public static final int emoji_1f4ef = 0x7f08067b;
  public static final int emoji_1f4f0 = 0x7f08067c;
  public static final int emoji_1f4f1 = 0x7f08067d;
  public static final int emoji_1f4f2 = 0x7f08067e;
  public static final int emoji_1f4f3 = 0x7f08067f;
  public static final int emoji_1f4f4 = 0x7f080680;
  public static final int emoji_1f4f5 = 0x7f080681;
  public static final int emoji_1f4f6 = 0x7f080682;
  public static final int emoji_1f4f7 = 0x7f080683;
  public static final int emoji_1f4f8 = 0x7f080684;
  public static final int emoji_1f4f9 = 0x7f080685;
  public static final int emoji_1f4fa = 0x7f080686;
  public static final int emoji_1f4fb = 0x7f080687;
  public static final int emoji_1f4fc = 0x7f080688;
  public static final int emoji_1f4fd = 0x7f080689;
  /**
   * No emoji_1f4fe entry exists, yet the id still rises by exactly one, from 0x7f080689 to
   * 0x7f08068a. Ids count entries, not code values. Subtracting one name's hex from another's does
   * not give the distance between their ids, and no id can be derived from a name by arithmetic.
   */
  public static final int emoji_1f4ff = 0x7f08068a;
  public static final int emoji_1f500 = 0x7f08068b;
  public static final int emoji_1f501 = 0x7f08068c;
  public static final int emoji_1f502 = 0x7f08068d;
  public static final int emoji_1f503 = 0x7f08068e;
  public static final int emoji_1f504 = 0x7f08068f;
  public static final int emoji_1f505 = 0x7f080690;
  public static final int emoji_1f506 = 0x7f080691;
  public static final int emoji_1f507 = 0x7f080692;
  public static final int emoji_1f508 = 0x7f080693;
  public static final int emoji_1f509 = 0x7f080694;
  public static final int emoji_1f50a = 0x7f080695;
  public static final int emoji_1f50b = 0x7f080696;
  public static final int emoji_1f50c = 0x7f080697;
  public static final int emoji_1f50d = 0x7f080698;
  public static final int emoji_1f50e = 0x7f080699;
  public static final int emoji_1f50f = 0x7f08069a;
  public static final int emoji_1f510 = 0x7f08069b;
  public static final int emoji_1f511 = 0x7f08069c;
  public static final int emoji_1f512 = 0x7f08069d;
  public static final int emoji_1f513 = 0x7f08069e;
  public static final int emoji_1f514 = 0x7f08069f;
  public static final int emoji_1f515 = 0x7f0806a0;
  public static final int emoji_1f516 = 0x7f0806a1;
  public static final int emoji_1f517 = 0x7f0806a2;
  public static final int emoji_1f518 = 0x7f0806a3;
  public static final int emoji_1f519 = 0x7f0806a4;
  public static final int emoji_1f51a = 0x7f0806a5;
  public static final int emoji_1f51b = 0x7f0806a6;
  public static final int emoji_1f51c = 0x7f0806a7;
  public static final int emoji_1f51d = 0x7f0806a8;
  public static final int emoji_1f51e = 0x7f0806a9;
  public static final int emoji_1f51f = 0x7f0806aa;
  public static final int emoji_1f520 = 0x7f0806ab;
  public static final int emoji_1f521 = 0x7f0806ac;
  public static final int emoji_1f522 = 0x7f0806ad;
  public static final int emoji_1f523 = 0x7f0806ae;
  public static final int emoji_1f524 = 0x7f0806af;
  public static final int emoji_1f525 = 0x7f0806b0;
  public static final int emoji_1f526 = 0x7f0806b1;
  public static final int emoji_1f527 = 0x7f0806b2;
  public static final int emoji_1f528 = 0x7f0806b3;
  public static final int emoji_1f529 = 0x7f0806b4;
  public static final int emoji_1f52a = 0x7f0806b5;
  public static final int emoji_1f52b = 0x7f0806b6;
  public static final int emoji_1f52c = 0x7f0806b7;
  public static final int emoji_1f52d = 0x7f0806b8;
  public static final int emoji_1f52e = 0x7f0806b9;
  public static final int emoji_1f52f = 0x7f0806ba;
  public static final int emoji_1f530 = 0x7f0806bb;
  public static final int emoji_1f531 = 0x7f0806bc;
  public static final int emoji_1f532 = 0x7f0806bd;
  public static final int emoji_1f533 = 0x7f0806be;
  public static final int emoji_1f534 = 0x7f0806bf;
  public static final int emoji_1f535 = 0x7f0806c0;
  public static final int emoji_1f536 = 0x7f0806c1;
  public static final int emoji_1f537 = 0x7f0806c2;
  public static final int emoji_1f538 = 0x7f0806c3;
  public static final int emoji_1f539 = 0x7f0806c4;
  public static final int emoji_1f53a = 0x7f0806c5;
  public static final int emoji_1f53b = 0x7f0806c6;
  public static final int emoji_1f53c = 0x7f0806c7;
  public static final int emoji_1f53d = 0x7f0806c8;
  /**
   * The names jump from 1f53d to 1f549 while the ids go from 0x7f0806c8 to 0x7f0806c9. A lookup
   * must go through these constants or a resource-name query, never through a computed offset.
   */
  public static final int emoji_1f549 = 0x7f0806c9;
  public static final int emoji_1f54a = 0x7f0806ca;
  public static final int emoji_1f54b = 0x7f0806cb;
  public static final int emoji_1f54c = 0x7f0806cc;
  public static final int emoji_1f54d = 0x7f0806cd;
  public static final int emoji_1f54e = 0x7f0806ce;
  /**
   * Another skip in names, 1f54e to 1f550, with a single id step, 0x7f0806ce to 0x7f0806cf.
   */
  public static final int emoji_1f550 = 0x7f0806cf;
  public static final int emoji_1f551 = 0x7f0806d0;
  public static final int emoji_1f552 = 0x7f0806d1;
  public static final int emoji_1f553 = 0x7f0806d2;
  public static final int emoji_1f554 = 0x7f0806d3;
  public static final int emoji_1f555 = 0x7f0806d4;
  public static final int emoji_1f556 = 0x7f0806d5;
  public static final int emoji_1f557 = 0x7f0806d6;
  public static final int emoji_1f558 = 0x7f0806d7;
  public static final int emoji_1f559 = 0x7f0806d8;
  public static final int emoji_1f55a = 0x7f0806d9;
  public static final int emoji_1f55b = 0x7f0806da;
  public static final int emoji_1f55c = 0x7f0806db;
  public static final int emoji_1f55d = 0x7f0806dc;
  public static final int emoji_1f55e = 0x7f0806dd;
  public static final int emoji_1f55f = 0x7f0806de;
  public static final int emoji_1f560 = 0x7f0806df;
  public static final int emoji_1f561 = 0x7f0806e0;
  public static final int emoji_1f562 = 0x7f0806e1;
  public static final int emoji_1f563 = 0x7f0806e2;
  public static final int emoji_1f564 = 0x7f0806e3;
  public static final int emoji_1f565 = 0x7f0806e4;
  public static final int emoji_1f566 = 0x7f0806e5;
  public static final int emoji_1f567 = 0x7f0806e6;
  /**
   * The names skip from 1f567 to 1f56f, and the id moves only from 0x7f0806e6 to 0x7f0806e7.
   * Adding or removing any drawable whose name sorts before a given entry moves that entry's id in
   * the next build. So these numbers only mean something to code built alongside this table.
   */
  public static final int emoji_1f56f = 0x7f0806e7;
  public static final int emoji_1f570 = 0x7f0806e8;
}
