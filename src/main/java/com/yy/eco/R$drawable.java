package com.yy.eco;

/**
 * Drawable resource identifiers for the emoji images from emoji_1f352 through emoji_1f468.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08 and a 16-bit entry index. Here the index is 0x0406, which is 1030, and every later field
   * adds exactly one. These are compile-time constants, so Java copies the numbers into each class
   * that reads them. Editing a value here leaves already compiled callers holding the old number.
   * A value that no longer matches the packaged resource table makes a lookup load a different
   * image or throw Resources.NotFoundException.
   */
  public static final int emoji_1f352=0x7f080406;
  public static final int emoji_1f353=0x7f080407;
  public static final int emoji_1f354=0x7f080408;
  public static final int emoji_1f355=0x7f080409;
  public static final int emoji_1f356=0x7f08040a;
  public static final int emoji_1f357=0x7f08040b;
  public static final int emoji_1f358=0x7f08040c;
  public static final int emoji_1f359=0x7f08040d;
  public static final int emoji_1f35a=0x7f08040e;
  public static final int emoji_1f35b=0x7f08040f;
  public static final int emoji_1f35c=0x7f080410;
  public static final int emoji_1f35d=0x7f080411;
  public static final int emoji_1f35e=0x7f080412;
  public static final int emoji_1f35f=0x7f080413;
  public static final int emoji_1f360=0x7f080414;
  public static final int emoji_1f361=0x7f080415;
  public static final int emoji_1f362=0x7f080416;
  public static final int emoji_1f363=0x7f080417;
  public static final int emoji_1f364=0x7f080418;
  public static final int emoji_1f365=0x7f080419;
  public static final int emoji_1f366=0x7f08041a;
  public static final int emoji_1f367=0x7f08041b;
  public static final int emoji_1f368=0x7f08041c;
  public static final int emoji_1f369=0x7f08041d;
  public static final int emoji_1f36a=0x7f08041e;
  public static final int emoji_1f36b=0x7f08041f;
  public static final int emoji_1f36c=0x7f080420;
  public static final int emoji_1f36d=0x7f080421;
  public static final int emoji_1f36e=0x7f080422;
  public static final int emoji_1f36f=0x7f080423;
  public static final int emoji_1f370=0x7f080424;
  public static final int emoji_1f371=0x7f080425;
  public static final int emoji_1f372=0x7f080426;
  public static final int emoji_1f373=0x7f080427;
  public static final int emoji_1f374=0x7f080428;
  public static final int emoji_1f375=0x7f080429;
  public static final int emoji_1f376=0x7f08042a;
  public static final int emoji_1f377=0x7f08042b;
  public static final int emoji_1f378=0x7f08042c;
  public static final int emoji_1f379=0x7f08042d;
  public static final int emoji_1f37a=0x7f08042e;
  public static final int emoji_1f37b=0x7f08042f;
  public static final int emoji_1f37c=0x7f080430;
  public static final int emoji_1f37d=0x7f080431;
  public static final int emoji_1f37e=0x7f080432;
  public static final int emoji_1f37f=0x7f080433;
  public static final int emoji_1f380=0x7f080434;
  public static final int emoji_1f381=0x7f080435;
  public static final int emoji_1f382=0x7f080436;
  public static final int emoji_1f383=0x7f080437;
  public static final int emoji_1f384=0x7f080438;
  public static final int emoji_1f385=0x7f080439;
  /**
   * A base name followed by _1f3fb through _1f3ff is that code point joined with one of the five
   * Unicode skin tone modifiers. The fields are in name order, and a name sorts before any longer
   * name it prefixes. So the five variants take the five indices right after the base, 0x43a to
   * 0x43e, and emoji_1f386 resumes at 0x43f.
   */
  public static final int emoji_1f385_1f3fb=0x7f08043a;
  public static final int emoji_1f385_1f3fc=0x7f08043b;
  public static final int emoji_1f385_1f3fd=0x7f08043c;
  public static final int emoji_1f385_1f3fe=0x7f08043d;
  public static final int emoji_1f385_1f3ff=0x7f08043e;
  public static final int emoji_1f386=0x7f08043f;
  public static final int emoji_1f387=0x7f080440;
  public static final int emoji_1f388=0x7f080441;
  public static final int emoji_1f389=0x7f080442;
  public static final int emoji_1f38a=0x7f080443;
  public static final int emoji_1f38b=0x7f080444;
  public static final int emoji_1f38c=0x7f080445;
  public static final int emoji_1f38d=0x7f080446;
  public static final int emoji_1f38e=0x7f080447;
  public static final int emoji_1f38f=0x7f080448;
  public static final int emoji_1f390=0x7f080449;
  public static final int emoji_1f391=0x7f08044a;
  public static final int emoji_1f392=0x7f08044b;
  public static final int emoji_1f393=0x7f08044c;
  /**
   * Code points 1f394 and 1f395 have no field, yet the index steps only from 0x44c to 0x44d.
   * Indices count fields, not code points, so an ID cannot be worked out from a code point by
   * arithmetic. Use the named field.
   */
  public static final int emoji_1f396=0x7f08044d;
  public static final int emoji_1f397=0x7f08044e;
  /**
   * 1f398 has no field, so emoji_1f399 sits at 0x44f, directly after emoji_1f397 at 0x44e.
   */
  public static final int emoji_1f399=0x7f08044f;
  public static final int emoji_1f39a=0x7f080450;
  public static final int emoji_1f39b=0x7f080451;
  /**
   * 1f39c and 1f39d have no field, so emoji_1f39e takes 0x452, the index right after emoji_1f39b.
   */
  public static final int emoji_1f39e=0x7f080452;
  public static final int emoji_1f39f=0x7f080453;
  public static final int emoji_1f3a0=0x7f080454;
  public static final int emoji_1f3a1=0x7f080455;
  public static final int emoji_1f3a2=0x7f080456;
  public static final int emoji_1f3a3=0x7f080457;
  public static final int emoji_1f3a4=0x7f080458;
  public static final int emoji_1f3a5=0x7f080459;
  public static final int emoji_1f3a6=0x7f08045a;
  public static final int emoji_1f3a7=0x7f08045b;
  public static final int emoji_1f3a8=0x7f08045c;
  public static final int emoji_1f3a9=0x7f08045d;
  public static final int emoji_1f3aa=0x7f08045e;
  public static final int emoji_1f3ab=0x7f08045f;
  public static final int emoji_1f3ac=0x7f080460;
  public static final int emoji_1f3ad=0x7f080461;
  public static final int emoji_1f3ae=0x7f080462;
  public static final int emoji_1f3af=0x7f080463;
  public static final int emoji_1f3b0=0x7f080464;
  public static final int emoji_1f3b1=0x7f080465;
  public static final int emoji_1f3b2=0x7f080466;
  public static final int emoji_1f3b3=0x7f080467;
  public static final int emoji_1f3b4=0x7f080468;
  public static final int emoji_1f3b5=0x7f080469;
  public static final int emoji_1f3b6=0x7f08046a;
  public static final int emoji_1f3b7=0x7f08046b;
  public static final int emoji_1f3b8=0x7f08046c;
  public static final int emoji_1f3b9=0x7f08046d;
  public static final int emoji_1f3ba=0x7f08046e;
  public static final int emoji_1f3bb=0x7f08046f;
  public static final int emoji_1f3bc=0x7f080470;
  public static final int emoji_1f3bd=0x7f080471;
  public static final int emoji_1f3be=0x7f080472;
  public static final int emoji_1f3bf=0x7f080473;
  public static final int emoji_1f3c0=0x7f080474;
  public static final int emoji_1f3c1=0x7f080475;
  public static final int emoji_1f3c2=0x7f080476;
  public static final int emoji_1f3c3=0x7f080477;
  /**
   * The same layout holds for every base that has tone variants: emoji_1f3c3 is 0x477 and its
   * variants fill 0x478 to 0x47c. Adding or removing one variant shifts every later index in the
   * table.
   */
  public static final int emoji_1f3c3_1f3fb=0x7f080478;
  public static final int emoji_1f3c3_1f3fc=0x7f080479;
  public static final int emoji_1f3c3_1f3fd=0x7f08047a;
  public static final int emoji_1f3c3_1f3fe=0x7f08047b;
  public static final int emoji_1f3c3_1f3ff=0x7f08047c;
  public static final int emoji_1f3c4=0x7f08047d;
  public static final int emoji_1f3c4_1f3fb=0x7f08047e;
  public static final int emoji_1f3c4_1f3fc=0x7f08047f;
  public static final int emoji_1f3c4_1f3fd=0x7f080480;
  public static final int emoji_1f3c4_1f3fe=0x7f080481;
  public static final int emoji_1f3c4_1f3ff=0x7f080482;
  public static final int emoji_1f3c5=0x7f080483;
  public static final int emoji_1f3c6=0x7f080484;
  public static final int emoji_1f3c7=0x7f080485;
  public static final int emoji_1f3c7_1f3fb=0x7f080486;
  public static final int emoji_1f3c7_1f3fc=0x7f080487;
  public static final int emoji_1f3c7_1f3fd=0x7f080488;
  public static final int emoji_1f3c7_1f3fe=0x7f080489;
  public static final int emoji_1f3c7_1f3ff=0x7f08048a;
  public static final int emoji_1f3c8=0x7f08048b;
  public static final int emoji_1f3c9=0x7f08048c;
  public static final int emoji_1f3ca=0x7f08048d;
  public static final int emoji_1f3ca_1f3fb=0x7f08048e;
  public static final int emoji_1f3ca_1f3fc=0x7f08048f;
  public static final int emoji_1f3ca_1f3fd=0x7f080490;
  public static final int emoji_1f3ca_1f3fe=0x7f080491;
  public static final int emoji_1f3ca_1f3ff=0x7f080492;
  public static final int emoji_1f3cb=0x7f080493;
  public static final int emoji_1f3cb_1f3fb=0x7f080494;
  public static final int emoji_1f3cb_1f3fc=0x7f080495;
  public static final int emoji_1f3cb_1f3fd=0x7f080496;
  public static final int emoji_1f3cb_1f3fe=0x7f080497;
  public static final int emoji_1f3cb_1f3ff=0x7f080498;
  public static final int emoji_1f3cc=0x7f080499;
  public static final int emoji_1f3cd=0x7f08049a;
  public static final int emoji_1f3ce=0x7f08049b;
  public static final int emoji_1f3cf=0x7f08049c;
  public static final int emoji_1f3d0=0x7f08049d;
  public static final int emoji_1f3d1=0x7f08049e;
  public static final int emoji_1f3d2=0x7f08049f;
  public static final int emoji_1f3d3=0x7f0804a0;
  public static final int emoji_1f3d4=0x7f0804a1;
  public static final int emoji_1f3d5=0x7f0804a2;
  public static final int emoji_1f3d6=0x7f0804a3;
  public static final int emoji_1f3d7=0x7f0804a4;
  public static final int emoji_1f3d8=0x7f0804a5;
  public static final int emoji_1f3d9=0x7f0804a6;
  public static final int emoji_1f3da=0x7f0804a7;
  public static final int emoji_1f3db=0x7f0804a8;
  public static final int emoji_1f3dc=0x7f0804a9;
  public static final int emoji_1f3dd=0x7f0804aa;
  public static final int emoji_1f3de=0x7f0804ab;
  public static final int emoji_1f3df=0x7f0804ac;
  public static final int emoji_1f3e0=0x7f0804ad;
  public static final int emoji_1f3e1=0x7f0804ae;
  public static final int emoji_1f3e2=0x7f0804af;
  public static final int emoji_1f3e3=0x7f0804b0;
  public static final int emoji_1f3e4=0x7f0804b1;
  public static final int emoji_1f3e5=0x7f0804b2;
  public static final int emoji_1f3e6=0x7f0804b3;
  public static final int emoji_1f3e7=0x7f0804b4;
  public static final int emoji_1f3e8=0x7f0804b5;
  public static final int emoji_1f3e9=0x7f0804b6;
  public static final int emoji_1f3ea=0x7f0804b7;
  public static final int emoji_1f3eb=0x7f0804b8;
  public static final int emoji_1f3ec=0x7f0804b9;
  public static final int emoji_1f3ed=0x7f0804ba;
  public static final int emoji_1f3ee=0x7f0804bb;
  public static final int emoji_1f3ef=0x7f0804bc;
  public static final int emoji_1f3f0=0x7f0804bd;
  /**
   * 1f3f1 and 1f3f2 have no field, and 1f3f6 further down has none either. The indices still run
   * one by one across those holes, so emoji_1f3f3 is 0x4be and emoji_1f3f7 is 0x4c1.
   */
  public static final int emoji_1f3f3=0x7f0804be;
  public static final int emoji_1f3f4=0x7f0804bf;
  public static final int emoji_1f3f5=0x7f0804c0;
  public static final int emoji_1f3f7=0x7f0804c1;
  public static final int emoji_1f3f8=0x7f0804c2;
  public static final int emoji_1f3f9=0x7f0804c3;
  public static final int emoji_1f3fa=0x7f0804c4;
  /**
   * These five fields are the modifier code points on their own, apart from combined names such as
   * emoji_1f385_1f3fb. They hold indices 0x4c5 to 0x4c9, between emoji_1f3fa and emoji_1f400.
   */
  public static final int emoji_1f3fb=0x7f0804c5;
  public static final int emoji_1f3fc=0x7f0804c6;
  public static final int emoji_1f3fd=0x7f0804c7;
  public static final int emoji_1f3fe=0x7f0804c8;
  public static final int emoji_1f3ff=0x7f0804c9;
  public static final int emoji_1f400=0x7f0804ca;
  public static final int emoji_1f401=0x7f0804cb;
  public static final int emoji_1f402=0x7f0804cc;
  public static final int emoji_1f403=0x7f0804cd;
  public static final int emoji_1f404=0x7f0804ce;
  public static final int emoji_1f405=0x7f0804cf;
  public static final int emoji_1f406=0x7f0804d0;
  public static final int emoji_1f407=0x7f0804d1;
  public static final int emoji_1f408=0x7f0804d2;
  public static final int emoji_1f409=0x7f0804d3;
  public static final int emoji_1f40a=0x7f0804d4;
  public static final int emoji_1f40b=0x7f0804d5;
  public static final int emoji_1f40c=0x7f0804d6;
  public static final int emoji_1f40d=0x7f0804d7;
  public static final int emoji_1f40e=0x7f0804d8;
  public static final int emoji_1f40f=0x7f0804d9;
  public static final int emoji_1f410=0x7f0804da;
  public static final int emoji_1f411=0x7f0804db;
  public static final int emoji_1f412=0x7f0804dc;
  public static final int emoji_1f413=0x7f0804dd;
  public static final int emoji_1f414=0x7f0804de;
  public static final int emoji_1f415=0x7f0804df;
  public static final int emoji_1f416=0x7f0804e0;
  public static final int emoji_1f417=0x7f0804e1;
  public static final int emoji_1f418=0x7f0804e2;
  public static final int emoji_1f419=0x7f0804e3;
  public static final int emoji_1f41a=0x7f0804e4;
  public static final int emoji_1f41b=0x7f0804e5;
  public static final int emoji_1f41c=0x7f0804e6;
  public static final int emoji_1f41d=0x7f0804e7;
  public static final int emoji_1f41e=0x7f0804e8;
  public static final int emoji_1f41f=0x7f0804e9;
  public static final int emoji_1f420=0x7f0804ea;
  public static final int emoji_1f421=0x7f0804eb;
  public static final int emoji_1f422=0x7f0804ec;
  public static final int emoji_1f423=0x7f0804ed;
  public static final int emoji_1f424=0x7f0804ee;
  public static final int emoji_1f425=0x7f0804ef;
  public static final int emoji_1f426=0x7f0804f0;
  public static final int emoji_1f427=0x7f0804f1;
  public static final int emoji_1f428=0x7f0804f2;
  public static final int emoji_1f429=0x7f0804f3;
  public static final int emoji_1f42a=0x7f0804f4;
  public static final int emoji_1f42b=0x7f0804f5;
  public static final int emoji_1f42c=0x7f0804f6;
  public static final int emoji_1f42d=0x7f0804f7;
  public static final int emoji_1f42e=0x7f0804f8;
  public static final int emoji_1f42f=0x7f0804f9;
  public static final int emoji_1f430=0x7f0804fa;
  public static final int emoji_1f431=0x7f0804fb;
  public static final int emoji_1f432=0x7f0804fc;
  public static final int emoji_1f433=0x7f0804fd;
  public static final int emoji_1f434=0x7f0804fe;
  public static final int emoji_1f435=0x7f0804ff;
  /**
   * The entry index moves from 0x04ff to 0x0500 here by the same step of one. The carry into the
   * next hex digit changes nothing about how the ID is read.
   */
  public static final int emoji_1f436=0x7f080500;
  public static final int emoji_1f437=0x7f080501;
  public static final int emoji_1f438=0x7f080502;
  public static final int emoji_1f439=0x7f080503;
  public static final int emoji_1f43a=0x7f080504;
  public static final int emoji_1f43b=0x7f080505;
  public static final int emoji_1f43c=0x7f080506;
  public static final int emoji_1f43d=0x7f080507;
  public static final int emoji_1f43e=0x7f080508;
  public static final int emoji_1f43f=0x7f080509;
  public static final int emoji_1f440=0x7f08050a;
  public static final int emoji_1f441=0x7f08050b;
  public static final int emoji_1f442=0x7f08050c;
  /**
   * From here on many hand and person bases each take six indices in a row, the base and then its
   * five variants. For example, emoji_1f442 to emoji_1f442_1f3ff span 0x50c to 0x511, and
   * emoji_1f443 starts at 0x512.
   */
  public static final int emoji_1f442_1f3fb=0x7f08050d;
  public static final int emoji_1f442_1f3fc=0x7f08050e;
  public static final int emoji_1f442_1f3fd=0x7f08050f;
  public static final int emoji_1f442_1f3fe=0x7f080510;
  public static final int emoji_1f442_1f3ff=0x7f080511;
  public static final int emoji_1f443=0x7f080512;
  public static final int emoji_1f443_1f3fb=0x7f080513;
  public static final int emoji_1f443_1f3fc=0x7f080514;
  public static final int emoji_1f443_1f3fd=0x7f080515;
  public static final int emoji_1f443_1f3fe=0x7f080516;
  public static final int emoji_1f443_1f3ff=0x7f080517;
  public static final int emoji_1f444=0x7f080518;
  public static final int emoji_1f445=0x7f080519;
  public static final int emoji_1f446=0x7f08051a;
  public static final int emoji_1f446_1f3fb=0x7f08051b;
  public static final int emoji_1f446_1f3fc=0x7f08051c;
  public static final int emoji_1f446_1f3fd=0x7f08051d;
  public static final int emoji_1f446_1f3fe=0x7f08051e;
  public static final int emoji_1f446_1f3ff=0x7f08051f;
  public static final int emoji_1f447=0x7f080520;
  public static final int emoji_1f447_1f3fb=0x7f080521;
  public static final int emoji_1f447_1f3fc=0x7f080522;
  public static final int emoji_1f447_1f3fd=0x7f080523;
  public static final int emoji_1f447_1f3fe=0x7f080524;
  public static final int emoji_1f447_1f3ff=0x7f080525;
  public static final int emoji_1f448=0x7f080526;
  public static final int emoji_1f448_1f3fb=0x7f080527;
  public static final int emoji_1f448_1f3fc=0x7f080528;
  public static final int emoji_1f448_1f3fd=0x7f080529;
  public static final int emoji_1f448_1f3fe=0x7f08052a;
  public static final int emoji_1f448_1f3ff=0x7f08052b;
  public static final int emoji_1f449=0x7f08052c;
  public static final int emoji_1f449_1f3fb=0x7f08052d;
  public static final int emoji_1f449_1f3fc=0x7f08052e;
  public static final int emoji_1f449_1f3fd=0x7f08052f;
  public static final int emoji_1f449_1f3fe=0x7f080530;
  public static final int emoji_1f449_1f3ff=0x7f080531;
  public static final int emoji_1f44a=0x7f080532;
  public static final int emoji_1f44a_1f3fb=0x7f080533;
  public static final int emoji_1f44a_1f3fc=0x7f080534;
  public static final int emoji_1f44a_1f3fd=0x7f080535;
  public static final int emoji_1f44a_1f3fe=0x7f080536;
  public static final int emoji_1f44a_1f3ff=0x7f080537;
  public static final int emoji_1f44b=0x7f080538;
  public static final int emoji_1f44b_1f3fb=0x7f080539;
  public static final int emoji_1f44b_1f3fc=0x7f08053a;
  public static final int emoji_1f44b_1f3fd=0x7f08053b;
  public static final int emoji_1f44b_1f3fe=0x7f08053c;
  public static final int emoji_1f44b_1f3ff=0x7f08053d;
  public static final int emoji_1f44c=0x7f08053e;
  public static final int emoji_1f44c_1f3fb=0x7f08053f;
  public static final int emoji_1f44c_1f3fc=0x7f080540;
  public static final int emoji_1f44c_1f3fd=0x7f080541;
  public static final int emoji_1f44c_1f3fe=0x7f080542;
  public static final int emoji_1f44c_1f3ff=0x7f080543;
  public static final int emoji_1f44d=0x7f080544;
  public static final int emoji_1f44d_1f3fb=0x7f080545;
  public static final int emoji_1f44d_1f3fc=0x7f080546;
  public static final int emoji_1f44d_1f3fd=0x7f080547;
  public static final int emoji_1f44d_1f3fe=0x7f080548;
  public static final int emoji_1f44d_1f3ff=0x7f080549;
  public static final int emoji_1f44e=0x7f08054a;
  public static final int emoji_1f44e_1f3fb=0x7f08054b;
  public static final int emoji_1f44e_1f3fc=0x7f08054c;
  public static final int emoji_1f44e_1f3fd=0x7f08054d;
  public static final int emoji_1f44e_1f3fe=0x7f08054e;
  public static final int emoji_1f44e_1f3ff=0x7f08054f;
  public static final int emoji_1f44f=0x7f080550;
  public static final int emoji_1f44f_1f3fb=0x7f080551;
  public static final int emoji_1f44f_1f3fc=0x7f080552;
  public static final int emoji_1f44f_1f3fd=0x7f080553;
  public static final int emoji_1f44f_1f3fe=0x7f080554;
  public static final int emoji_1f44f_1f3ff=0x7f080555;
  /**
   * emoji_1f450 and its five variants take 0x556 to 0x55b. The next base with no variants,
   * emoji_1f451, follows at 0x55c.
   */
  public static final int emoji_1f450=0x7f080556;
  public static final int emoji_1f450_1f3fb=0x7f080557;
  public static final int emoji_1f450_1f3fc=0x7f080558;
  public static final int emoji_1f450_1f3fd=0x7f080559;
  public static final int emoji_1f450_1f3fe=0x7f08055a;
  public static final int emoji_1f450_1f3ff=0x7f08055b;
  public static final int emoji_1f451=0x7f08055c;
  public static final int emoji_1f452=0x7f08055d;
  public static final int emoji_1f453=0x7f08055e;
  public static final int emoji_1f454=0x7f08055f;
  public static final int emoji_1f455=0x7f080560;
  public static final int emoji_1f456=0x7f080561;
  public static final int emoji_1f457=0x7f080562;
  public static final int emoji_1f458=0x7f080563;
  public static final int emoji_1f459=0x7f080564;
  public static final int emoji_1f45a=0x7f080565;
  public static final int emoji_1f45b=0x7f080566;
  public static final int emoji_1f45c=0x7f080567;
  public static final int emoji_1f45d=0x7f080568;
  public static final int emoji_1f45e=0x7f080569;
  public static final int emoji_1f45f=0x7f08056a;
  public static final int emoji_1f460=0x7f08056b;
  public static final int emoji_1f461=0x7f08056c;
  public static final int emoji_1f462=0x7f08056d;
  public static final int emoji_1f463=0x7f08056e;
  public static final int emoji_1f464=0x7f08056f;
  public static final int emoji_1f465=0x7f080570;
  public static final int emoji_1f466=0x7f080571;
  public static final int emoji_1f466_1f3fb=0x7f080572;
  public static final int emoji_1f466_1f3fc=0x7f080573;
  public static final int emoji_1f466_1f3fd=0x7f080574;
  public static final int emoji_1f466_1f3fe=0x7f080575;
  public static final int emoji_1f466_1f3ff=0x7f080576;
  public static final int emoji_1f467=0x7f080577;
  public static final int emoji_1f467_1f3fb=0x7f080578;
  public static final int emoji_1f467_1f3fc=0x7f080579;
  public static final int emoji_1f467_1f3fd=0x7f08057a;
  public static final int emoji_1f467_1f3fe=0x7f08057b;
  public static final int emoji_1f467_1f3ff=0x7f08057c;
  /**
   * This is the last field: 0x57d - 0x406 + 1 = 0x178, so the class holds 376 IDs with no gaps
   * between 0x7f080406 and 0x7f08057d.
   */
  public static final int emoji_1f468=0x7f08057d;
}
