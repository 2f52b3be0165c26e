/*
 * Holds 739 int constants, one per emoji drawable name, each giving that name a fixed Android
 * resource id. The class has no methods and no state beyond these fields, which are compile-time
 * constants that javac copies into any class that reads them. The values rise by exactly one per
 * field in declaration order, from 0x7f080406 to 0x7f0806e8. The names are in ascending string
 * order, so a field's position in the list decides its id, not the hex digits in its name. Code
 * reads a field by name in source, or by reflection, and passes the int on.
 */
package com.yy.eco;

/**
 * Drawable resource identifiers for the emoji images from emoji_1f352 through emoji_1f570.
 */
public final class R$drawable {
  /**
   * Read as an Android resource id, 0x7f080406 splits into package byte 0x7f, type byte 0x08 and a
   * 16-bit entry index 0x0406, which is 1030. Every field below keeps the same top two bytes,
   * 0x7f08, and only the entry index moves.
   */
  public static final int emoji_1f352=0x7f080406;
  /**
   * Each field is the previous value plus one: 0x7f080406 + 1 = 0x7f080407. The whole class keeps
   * this step, so 739 fields span exactly 0x06e8 - 0x0406 = 738 steps with no gap and no repeated
   * value.
   */
  public static final int emoji_1f353=0x7f080407;
  /**
   * All values lie below 0x80000000, so the sign bit is clear and each id is a positive Java int.
   * Widening to long, or comparing with < and >, keeps the order in which the fields are declared.
   */
  public static final int emoji_1f354=0x7f080408;
  public static final int emoji_1f355=0x7f080409;
  /**
   * None of the values is 0. Android treats resource id 0 as no resource, so an int field that
   * defaults to 0 can never be mistaken for one of these entries.
   */
  public static final int emoji_1f356=0x7f08040a;
  public static final int emoji_1f357=0x7f08040b;
  public static final int emoji_1f358=0x7f08040c;
  public static final int emoji_1f359=0x7f08040d;
  /**
   * The name moves from 1f359 to 1f35a and the id from 0x7f08040d to 0x7f08040e. Lowercase hex
   * letters sort after digits in string order, so for names of equal length the table is ascending
   * both as strings and as hex numbers.
   */
  public static final int emoji_1f35a=0x7f08040e;
  public static final int emoji_1f35b=0x7f08040f;
  public static final int emoji_1f35c=0x7f080410;
  public static final int emoji_1f35d=0x7f080411;
  public static final int emoji_1f35e=0x7f080412;
  public static final int emoji_1f35f=0x7f080413;
  /**
   * Subtracting the first field gives a field's zero-based position in the class. Here 0x7f080414
   * - 0x7f080406 = 14, so emoji_1f360 is the fifteenth constant.
   */
  public static final int emoji_1f360=0x7f080414;
  public static final int emoji_1f361=0x7f080415;
  public static final int emoji_1f362=0x7f080416;
  public static final int emoji_1f363=0x7f080417;
  public static final int emoji_1f364=0x7f080418;
  public static final int emoji_1f365=0x7f080419;
  public static final int emoji_1f366=0x7f08041a;
  public static final int emoji_1f367=0x7f08041b;
  /**
   * An id from this class resolves only if the built resource table has a matching entry.
   * Otherwise Android Resources calls such as getDrawable(int) throw Resources.NotFoundException,
   * so callers must catch that exception or avoid the lookup.
   */
  public static final int emoji_1f368=0x7f08041c;
  public static final int emoji_1f369=0x7f08041d;
  public static final int emoji_1f36a=0x7f08041e;
  public static final int emoji_1f36b=0x7f08041f;
  public static final int emoji_1f36c=0x7f080420;
  public static final int emoji_1f36d=0x7f080421;
  public static final int emoji_1f36e=0x7f080422;
  public static final int emoji_1f36f=0x7f080423;
  /**
   * As static final ints with constant initializers, these can serve as case labels in a switch
   * over an id. Two labels with the same value would not compile, and no two fields here share a
   * value.
   */
  public static final int emoji_1f370=0x7f080424;
  public static final int emoji_1f371=0x7f080425;
  public static final int emoji_1f372=0x7f080426;
  public static final int emoji_1f373=0x7f080427;
  public static final int emoji_1f374=0x7f080428;
  public static final int emoji_1f375=0x7f080429;
  public static final int emoji_1f376=0x7f08042a;
  public static final int emoji_1f377=0x7f08042b;
  /**
   * Being public, the fields can be read by any class. Being final, they can never be assigned
   * elsewhere. The only way to change an id is to edit its initializer here.
   */
  public static final int emoji_1f378=0x7f08042c;
  public static final int emoji_1f379=0x7f08042d;
  public static final int emoji_1f37a=0x7f08042e;
  public static final int emoji_1f37b=0x7f08042f;
  public static final int emoji_1f37c=0x7f080430;
  public static final int emoji_1f37d=0x7f080431;
  public static final int emoji_1f37e=0x7f080432;
  public static final int emoji_1f37f=0x7f080433;
  /**
   * A changed value does not reach callers that are already compiled. javac folds each constant
   * into the class that reads it, so every reader must be recompiled or it keeps the old int.
   */
  public static final int emoji_1f380=0x7f080434;
  public static final int emoji_1f381=0x7f080435;
  public static final int emoji_1f382=0x7f080436;
  public static final int emoji_1f383=0x7f080437;
  public static final int emoji_1f384=0x7f080438;
  /**
   * A name with no suffix is followed here by five names that extend it with _1f3fb through
   * _1f3ff. The six take consecutive ids, 0x7f080439 to 0x7f08043e, so the next plain name,
   * emoji_1f386, lands at 0x7f08043f, six above this one.
   */
  public static final int emoji_1f385=0x7f080439;
  public static final int emoji_1f385_1f3fb=0x7f08043a;
  public static final int emoji_1f385_1f3fc=0x7f08043b;
  public static final int emoji_1f385_1f3fd=0x7f08043c;
  public static final int emoji_1f385_1f3fe=0x7f08043d;
  public static final int emoji_1f385_1f3ff=0x7f08043e;
  /**
   * From here to emoji_1f393, fourteen names with no gaps between their hex values take fourteen
   * consecutive ids: 0x393 - 0x386 + 1 = 14 names on 0x44c - 0x43f + 1 = 14 ids.
   */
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
   * The names jump from 1f393 to 1f396 while the ids go only from 0x7f08044c to 0x7f08044d. An id
   * never follows the hex digits in a name, so code must not compute an id from a name; it has to
   * read the field.
   */
  public static final int emoji_1f396=0x7f08044d;
  public static final int emoji_1f397=0x7f08044e;
  /**
   * The same rule holds again: 1f397 to 1f399 skips one hex value, yet the id rises by one, from
   * 0x7f08044e to 0x7f08044f.
   */
  public static final int emoji_1f399=0x7f08044f;
  public static final int emoji_1f39a=0x7f080450;
  public static final int emoji_1f39b=0x7f080451;
  public static final int emoji_1f39e=0x7f080452;
  public static final int emoji_1f39f=0x7f080453;
  /**
   * 1f39f is followed by 1f3a0. With lowercase letters and names of equal length, string order and
   * numeric order agree, so the table sorts the same either way.
   */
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
  /**
   * The fields are public and static, so a name built at run time can be resolved with
   * R$drawable.class.getField(name).getInt(null). A name with no matching field makes getField
   * throw NoSuchFieldException rather than return 0.
   */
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
  /**
   * Because every value is unique, a map from id back to name is one-to-one. No two names here can
   * resolve to the same id.
   */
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
   * Another plain-plus-five group: 0x7f080477 holds the plain name and 0x7f080478 to 0x7f08047c
   * hold the suffixed ones. emoji_1f3c4 then restarts the same layout at 0x7f08047d and runs
   * through 0x7f080482.
   */
  public static final int emoji_1f3c3_1f3fb=0x7f080478;
  public static final int emoji_1f3c3_1f3fc=0x7f080479;
  public static final int emoji_1f3c3_1f3fd=0x7f08047a;
  public static final int emoji_1f3c3_1f3fe=0x7f08047b;
  public static final int emoji_1f3c3_1f3ff=0x7f08047c;
  /**
   * emoji_1f3c5 and emoji_1f3c6 have no suffixed forms and take single ids, 0x7f080483 and
   * 0x7f080484. The next six-id group, for emoji_1f3c7, runs from 0x7f080485 to 0x7f08048a.
   */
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
  /**
   * The emoji_1f3cb group ends at 0x7f080498, and emoji_1f3cc follows at 0x7f080499 with no
   * suffixed entries of its own. Group size varies from name to name, so counting ids cannot
   * assume a fixed stride.
   */
  public static final int emoji_1f3cb=0x7f080493;
  public static final int emoji_1f3cb_1f3fb=0x7f080494;
  public static final int emoji_1f3cb_1f3fc=0x7f080495;
  public static final int emoji_1f3cb_1f3fd=0x7f080496;
  public static final int emoji_1f3cb_1f3fe=0x7f080497;
  public static final int emoji_1f3cb_1f3ff=0x7f080498;
  /**
   * From emoji_1f3cc to emoji_1f3f0 the names again have no gaps between their hex values: 0x3f0 -
   * 0x3cc + 1 = 37 names on 0x4bd - 0x499 + 1 = 37 ids. Within such a run, name and id advance
   * together only by coincidence.
   */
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
   * 1f3f0 to 1f3f3 skips two hex values, yet the id moves by one, from 0x7f0804bd to 0x7f0804be. A
   * little further on, 1f3f5 to 1f3f7 skips one value, and the id again steps by one, from
   * 0x7f0804c0 to 0x7f0804c1.
   */
  public static final int emoji_1f3f3=0x7f0804be;
  public static final int emoji_1f3f4=0x7f0804bf;
  public static final int emoji_1f3f5=0x7f0804c0;
  public static final int emoji_1f3f7=0x7f0804c1;
  public static final int emoji_1f3f8=0x7f0804c2;
  public static final int emoji_1f3f9=0x7f0804c3;
  public static final int emoji_1f3fa=0x7f0804c4;
  /**
   * These five names also occur as suffixes on other fields, yet as fields of their own they get
   * ordinary ids, 0x7f0804c5 to 0x7f0804c9, placed in string order among their neighbours. A
   * suffixed field and the field for its suffix are separate entries with unrelated values.
   */
  public static final int emoji_1f3fb=0x7f0804c5;
  public static final int emoji_1f3fc=0x7f0804c6;
  public static final int emoji_1f3fd=0x7f0804c7;
  public static final int emoji_1f3fe=0x7f0804c8;
  public static final int emoji_1f3ff=0x7f0804c9;
  /**
   * Between 1f3ff and 1f400 the names roll over a hex digit, while the id still steps by one, from
   * 0x7f0804c9 to 0x7f0804ca.
   */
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
  /**
   * Because the ids are dense and unique, a 739-slot array indexed by id - 0x7f080406 can map an
   * id back to its name. For this field the slot is 0x4e4 - 0x406 = 222.
   */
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
   * At emoji_1f436 the entry index reaches 0x0500, which is 1280. The last field stops at 0x06e8,
   * which is 1768, well below 0xffff, so every index here fits the 16-bit entry field.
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
   * emoji_1f442 has the plain-plus-five layout, 0x7f08050c to 0x7f080511. emoji_1f443 starts
   * straight after it at 0x7f080512.
   */
  public static final int emoji_1f442_1f3fb=0x7f08050d;
  public static final int emoji_1f442_1f3fc=0x7f08050e;
  public static final int emoji_1f442_1f3fd=0x7f08050f;
  public static final int emoji_1f442_1f3fe=0x7f080510;
  public static final int emoji_1f442_1f3ff=0x7f080511;
  /**
   * The emoji_1f443 group repeats that layout through 0x7f080517. emoji_1f444 and emoji_1f445 then
   * take single ids, 0x7f080518 and 0x7f080519.
   */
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
  /**
   * From emoji_1f446 to emoji_1f450, eleven names each own a six-id group, back to back, from
   * 0x7f08051a to 0x7f08055b. Check: 11 × 6 = 66 = 0x55b - 0x51a + 1. The group for 1f44d runs
   * 0x7f080544 to 0x7f080549.
   */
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
  public static final int emoji_1f450=0x7f080556;
  public static final int emoji_1f450_1f3fb=0x7f080557;
  public static final int emoji_1f450_1f3fc=0x7f080558;
  public static final int emoji_1f450_1f3fd=0x7f080559;
  public static final int emoji_1f450_1f3fe=0x7f08055a;
  public static final int emoji_1f450_1f3ff=0x7f08055b;
  /**
   * After the eleven groups the plain run resumes at 0x7f08055c, with no spare values left between
   * groups.
   */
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
  /**
   * emoji_1f466 owns 0x7f080571 to 0x7f080576. emoji_1f467 follows with the same layout,
   * 0x7f080577 to 0x7f08057c.
   */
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
   * emoji_1f468 takes 0x7f08057d. The declarations below carry on the same count without a break,
   * so its first suffixed entry is 0x7f08057e.
   */
  public static final int emoji_1f468=0x7f08057d;

  // Constant resource ids for a run of emoji drawables.
  public static final int emoji_1f468_1f3fb = 0x7f08057e;
  public static final int emoji_1f468_1f3fc = 0x7f08057f;
  public static final int emoji_1f468_1f3fd = 0x7f080580;
  public static final int emoji_1f468_1f3fe = 0x7f080581;
  public static final int emoji_1f468_1f3ff = 0x7f080582;
  /**
   * Longer names with several _-joined parts still sort as plain strings. A name always comes
   * before every name that extends it, so ..._1f466 at 0x7f080583 precedes ..._1f466_200d_1f466 at
   * 0x7f080584.
   */
  public static final int emoji_1f468_200d_1f468_200d_1f466 = 0x7f080583;
  public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f080584;
  public static final int emoji_1f468_200d_1f468_200d_1f467 = 0x7f080585;
  public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f080586;
  public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f080587;
  /**
   * The five names starting emoji_1f468_200d_1f468 use 0x7f080583 to 0x7f080587. The five starting
   * emoji_1f468_200d_1f469 continue at 0x7f080588 to 0x7f08058c, because 1f468 sorts before 1f469.
   */
  public static final int emoji_1f468_200d_1f469_200d_1f466 = 0x7f080588;
  public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f080589;
  public static final int emoji_1f468_200d_1f469_200d_1f467 = 0x7f08058a;
  public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f08058b;
  public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f08058c;
  /**
   * The part 2764 sorts after 1f469 because 2 comes after 1 in string order. These two names
   * therefore close the emoji_1f468 group at 0x7f08058d and 0x7f08058e, just before emoji_1f469 at
   * 0x7f08058f.
   */
  public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f08058d;
  public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f08058e;
  /**
   * emoji_1f469 has five suffixed ids, five chained names and two 2764 names: 12 entries from
   * 0x7f080590 to 0x7f08059b. The emoji_1f468 group instead has ten chained names.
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
   * Four plain names with no suffixed forms take 0x7f08059c to 0x7f08059f, one id each.
   */
  public static final int emoji_1f46a = 0x7f08059c;
  public static final int emoji_1f46b = 0x7f08059d;
  public static final int emoji_1f46c = 0x7f08059e;
  public static final int emoji_1f46d = 0x7f08059f;
  /**
   * The group for emoji_1f46e spans 0x7f0805a0 to 0x7f0805a5. emoji_1f46f, which has no suffixed
   * forms, follows at 0x7f0805a6.
   */
  public static final int emoji_1f46e = 0x7f0805a0;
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
  /**
   * From emoji_1f470 to emoji_1f478, nine names each have a full six-id group: 9 × 6 = 54 entries,
   * from 0x7f0805a7 to 0x7f0805dc, since 0x5dc - 0x5a7 + 1 = 54.
   */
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
  /**
   * emoji_1f479, 1f47a and 1f47b are single entries, 0x7f0805dd to 0x7f0805df. The six-id group
   * for emoji_1f47c follows, 0x7f0805e0 to 0x7f0805e5.
   */
  public static final int emoji_1f479 = 0x7f0805dd;
  public static final int emoji_1f47a = 0x7f0805de;
  public static final int emoji_1f47b = 0x7f0805df;
  public static final int emoji_1f47c = 0x7f0805e0;
  public static final int emoji_1f47c_1f3fb = 0x7f0805e1;
  public static final int emoji_1f47c_1f3fc = 0x7f0805e2;
  public static final int emoji_1f47c_1f3fd = 0x7f0805e3;
  public static final int emoji_1f47c_1f3fe = 0x7f0805e4;
  public static final int emoji_1f47c_1f3ff = 0x7f0805e5;
  public static final int emoji_1f47d = 0x7f0805e6;
  public static final int emoji_1f47e = 0x7f0805e7;
  public static final int emoji_1f47f = 0x7f0805e8;
  public static final int emoji_1f480 = 0x7f0805e9;
  /**
   * emoji_1f47d to emoji_1f480 take single ids, 0x7f0805e6 to 0x7f0805e9. Three back-to-back
   * six-id groups follow, for 1f481, 1f482 and 1f483, filling 0x7f0805ea to 0x7f0805fb.
   */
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
  /**
   * emoji_1f484 has no suffixed forms and sits alone at 0x7f0805fc, between the group ending at
   * 0x7f0805fb and the emoji_1f485 group starting at 0x7f0805fd.
   */
  public static final int emoji_1f484 = 0x7f0805fc;
  public static final int emoji_1f485 = 0x7f0805fd;
  public static final int emoji_1f485_1f3fb = 0x7f0805fe;
  public static final int emoji_1f485_1f3fc = 0x7f0805ff;
  /**
   * The entry index crosses from 0x05ff to 0x0600 inside a single group. Groups are not aligned to
   * any boundary and simply continue the count.
   */
  public static final int emoji_1f485_1f3fd = 0x7f080600;
  public static final int emoji_1f485_1f3fe = 0x7f080601;
  public static final int emoji_1f485_1f3ff = 0x7f080602;
  /**
   * The groups for emoji_1f486 and emoji_1f487 run 0x7f080603 to 0x7f080608 and 0x7f080609 to
   * 0x7f08060e.
   */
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
  /**
   * A run of names with no suffixed forms and no gaps starts here. It lasts to emoji_1f4a9 at
   * 0x7f080630: 0x4a9 - 0x488 + 1 = 34 names on 0x630 - 0x60f + 1 = 34 ids.
   */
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
  /**
   * emoji_1f4aa is the only name in this stretch with suffixed forms, taking 0x7f080631 to
   * 0x7f080636.
   */
  public static final int emoji_1f4aa = 0x7f080631;
  public static final int emoji_1f4aa_1f3fb = 0x7f080632;
  public static final int emoji_1f4aa_1f3fc = 0x7f080633;
  public static final int emoji_1f4aa_1f3fd = 0x7f080634;
  public static final int emoji_1f4aa_1f3fe = 0x7f080635;
  public static final int emoji_1f4aa_1f3ff = 0x7f080636;
  /**
   * From emoji_1f4ab (0x7f080637) to emoji_1f4fd (0x7f080689) the names again have no gaps: 0x4fd
   * - 0x4ab + 1 = 83 names on 0x689 - 0x637 + 1 = 83 ids.
   */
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
  /**
   * Reading one of these fields does not initialize this class, because the Java language treats
   * access to a constant variable as a use of its value, not of the class. Such code does not even
   * need the class on the class path at run time.
   */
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
   * 1f4fd is followed by 1f4ff, skipping one hex value, and the id steps only from 0x7f080689 to
   * 0x7f08068a.
   */
  public static final int emoji_1f4ff = 0x7f08068a;
  /**
   * From emoji_1f500 (0x7f08068b) to emoji_1f53d (0x7f0806c8) the names have no gaps: 0x53d -
   * 0x500 + 1 = 62 names on 0x6c8 - 0x68b + 1 = 62 ids.
   */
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
  /**
   * The entry index here is 0x06a9, which is 1705. Subtracting the first index, 1030, gives 675,
   * the field's zero-based position in the class.
   */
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
   * Between 1f53d and 1f549 the names skip eleven hex values, 1f53e through 1f548, yet the id
   * rises only from 0x7f0806c8 to 0x7f0806c9.
   */
  public static final int emoji_1f549 = 0x7f0806c9;
  public static final int emoji_1f54a = 0x7f0806ca;
  public static final int emoji_1f54b = 0x7f0806cb;
  public static final int emoji_1f54c = 0x7f0806cc;
  public static final int emoji_1f54d = 0x7f0806cd;
  public static final int emoji_1f54e = 0x7f0806ce;
  /**
   * 1f54e to 1f550 skips one hex value, while the id steps from 0x7f0806ce to 0x7f0806cf. From
   * here to emoji_1f567 the names have no gaps: 24 names on 0x6e6 - 0x6cf + 1 = 24 ids.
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
   * 1f567 to 1f56f skips seven hex values, 1f568 through 1f56e, yet the id rises only by one, from
   * 0x7f0806e6 to 0x7f0806e7.
   */
  public static final int emoji_1f56f = 0x7f0806e7;
  /**
   * This is the last field and the highest value. Its entry index, 0x06e8 = 1768, minus the first
   * index, 1030, gives 738. So this is position 738 counting from 0, and the class holds 739
   * constants.
   */
  public static final int emoji_1f570 = 0x7f0806e8;
}
