package com.alroren.entertainment.gun.simulator;

public final class R {

    public static final class anim {

        public static int animFadeIn = 0x7f01000c;

        public static int animFadeOut = 0x7f01000d;

        public static int animSlideIn = 0x7f01000e;

        public static int animSlideOut = 0x7f010033;

        public static int animBounce = 0x7f010034;
    }

    public static final class attr {

        public static int attrFirst = 0x7f04047a;

        public static int attrSecond = 0x7f04047b;
    }

    public static final class color {

        public static int color_03f = 0x7f06003f;

        public static int color_040 = 0x7f060040;

        public static int color_041 = 0x7f060041;

        public static int color_042 = 0x7f060042;

        public static int color_043 = 0x7f060043;

        public static int color_055 = 0x7f060055;

        public static int color_056 = 0x7f060056;

        public static int color_354 = 0x7f060354;

        public static int color_355 = 0x7f060355;

        public static int color_356 = 0x7f060356;

        public static int color_363 = 0x7f060363;

        public static int color_364 = 0x7f060364;

        public static int color_376 = 0x7f060376;

        public static int color_377 = 0x7f060377;

        public static int color_378 = 0x7f060378;

        public static int colorC = 0x7f060379;

        public static int colorG = 0x7f06037a;
    }

    public static final class drawable {

        public static int drawable_14b = 0x7f08014b;

        public static int drawable_17f = 0x7f08017f;

        public static int drawable_1d3 = 0x7f0801d3;

        public static int drawable_207 = 0x7f080207;

        public static int drawable_243 = 0x7f080243;

        public static int drawable_291 = 0x7f080291;

        public static int drawable_3a8 = 0x7f0803a8;

        public static int drawable_3dc = 0x7f0803dc;

        public static int drawable_410 = 0x7f080410;

        public static int drawable_14c = 0x7f08014c;

        public static int drawable_184 = 0x7f080184;

        public static int drawable_1d4 = 0x7f0801d4;

        public static int drawable_208 = 0x7f080208;

        public static int drawable_244 = 0x7f080244;

        public static int drawable_292 = 0x7f080292;

        public static int drawable_3a9 = 0x7f0803a9;

        public static int drawable_3dd = 0x7f0803dd;

        public static int drawable_411 = 0x7f080411;

        public static int drawable_14d = 0x7f08014d;

        public static int drawable_185 = 0x7f080185;

        public static int drawable_1d5 = 0x7f0801d5;

        public static int drawable_209 = 0x7f080209;

        public static int drawable_245 = 0x7f080245;

        public static int drawable_293 = 0x7f080293;

        public static int drawable_3aa = 0x7f0803aa;

        public static int drawable_3de = 0x7f0803de;

        public static int drawable_412 = 0x7f080412;

        public static int drawable_14e = 0x7f08014e;

        public static int drawable_18a = 0x7f08018a;

        public static int drawable_1d6 = 0x7f0801d6;

        public static int drawable_20a = 0x7f08020a;

        public static int drawable_246 = 0x7f080246;

        public static int drawable_294 = 0x7f080294;

        public static int drawable_3ab = 0x7f0803ab;

        public static int drawable_3df = 0x7f0803df;

        public static int drawable_413 = 0x7f080413;

        public static int drawable_14f = 0x7f08014f;

        public static int drawable_18b = 0x7f08018b;

        public static int drawable_1d7 = 0x7f0801d7;

        public static int drawable_20b = 0x7f08020b;

        public static int drawable_24a = 0x7f08024a;

        public static int drawable_295 = 0x7f080295;

        public static int drawable_3ac = 0x7f0803ac;

        public static int drawable_3e0 = 0x7f0803e0;

        public static int drawable_414 = 0x7f080414;

        public static int drawable_150 = 0x7f080150;

        public static int drawable_18c = 0x7f08018c;

        public static int drawable_1d8 = 0x7f0801d8;

        public static int drawable_20c = 0x7f08020c;

        public static int drawable_24f = 0x7f08024f;

        public static int drawable_296 = 0x7f080296;

        public static int drawable_3ad = 0x7f0803ad;

        public static int drawable_3e1 = 0x7f0803e1;

        public static int drawable_415 = 0x7f080415;

        public static int drawable_151 = 0x7f080151;

        public static int drawable_18d = 0x7f08018d;

        public static int drawable_1d9 = 0x7f0801d9;

        public static int drawable_20d = 0x7f08020d;

        public static int drawable_250 = 0x7f080250;

        public static int drawable_297 = 0x7f080297;

        public static int drawable_3ae = 0x7f0803ae;

        public static int drawable_3e2 = 0x7f0803e2;

        public static int drawable_416 = 0x7f080416;

        public static int drawable_152 = 0x7f080152;

        public static int drawable_18e = 0x7f08018e;

        public static int drawable_1da = 0x7f0801da;

        public static int drawable_20e = 0x7f08020e;

        public static int drawable_251 = 0x7f080251;

        public static int drawable_298 = 0x7f080298;

        public static int drawable_3af = 0x7f0803af;

        public static int drawable_3e3 = 0x7f0803e3;

        public static int drawable_417 = 0x7f080417;

        public static int drawable_153 = 0x7f080153;

        public static int drawable_18f = 0x7f08018f;

        public static int drawable_1db = 0x7f0801db;

        public static int drawable_20f = 0x7f08020f;

        public static int drawable_252 = 0x7f080252;

        public static int drawable_299 = 0x7f080299;

        public static int drawable_3b0 = 0x7f0803b0;

        public static int drawable_3e4 = 0x7f0803e4;

        public static int drawable_418 = 0x7f080418;

        public static int drawable_154 = 0x7f080154;

        public static int drawable_190 = 0x7f080190;

        public static int drawable_1dc = 0x7f0801dc;

        public static int drawable_210 = 0x7f080210;

        public static int drawable_253 = 0x7f080253;

        public static int drawable_29a = 0x7f08029a;

        public static int drawable_3b1 = 0x7f0803b1;

        public static int drawable_3e5 = 0x7f0803e5;

        public static int drawable_419 = 0x7f080419;

        public static int drawable_155 = 0x7f080155;

        public static int drawable_191 = 0x7f080191;

        public static int drawable_1dd = 0x7f0801dd;

        public static int drawable_214 = 0x7f080214;

        public static int drawable_254 = 0x7f080254;

        public static int drawable_37e = 0x7f08037e;

        public static int drawable_3b2 = 0x7f0803b2;

        public static int drawable_3e6 = 0x7f0803e6;

        public static int drawable_41a = 0x7f08041a;

        public static int drawable_156 = 0x7f080156;

        public static int drawable_192 = 0x7f080192;

        public static int drawable_1de = 0x7f0801de;

        public static int drawable_215 = 0x7f080215;

        public static int drawable_255 = 0x7f080255;

        public static int drawable_37f = 0x7f08037f;

        public static int drawable_3b3 = 0x7f0803b3;

        public static int drawable_3e7 = 0x7f0803e7;

        public static int drawable_41b = 0x7f08041b;

        public static int drawable_157 = 0x7f080157;

        public static int drawable_193 = 0x7f080193;

        public static int drawable_1df = 0x7f0801df;

        public static int drawable_216 = 0x7f080216;

        public static int drawable_256 = 0x7f080256;

        public static int drawable_380 = 0x7f080380;

        public static int drawable_3b4 = 0x7f0803b4;

        public static int drawable_3e8 = 0x7f0803e8;

        public static int drawable_41c = 0x7f08041c;

        public static int drawable_158 = 0x7f080158;

        public static int drawable_1a7 = 0x7f0801a7;

        public static int drawable_1e0 = 0x7f0801e0;

        public static int drawable_218 = 0x7f080218;

        public static int drawable_257 = 0x7f080257;

        public static int drawable_381 = 0x7f080381;

        public static int drawable_3b5 = 0x7f0803b5;

        public static int drawable_3e9 = 0x7f0803e9;

        public static int drawable_41d = 0x7f08041d;

        public static int drawable_159 = 0x7f080159;

        public static int drawable_1a8 = 0x7f0801a8;

        public static int drawable_1e1 = 0x7f0801e1;

        public static int drawable_219 = 0x7f080219;

        public static int drawable_258 = 0x7f080258;

        public static int drawable_382 = 0x7f080382;

        public static int drawable_3b6 = 0x7f0803b6;

        public static int drawable_3ea = 0x7f0803ea;

        public static int drawable_41e = 0x7f08041e;

        public static int drawable_15a = 0x7f08015a;

        public static int drawable_1a9 = 0x7f0801a9;

        public static int drawable_1e2 = 0x7f0801e2;

        public static int drawable_21a = 0x7f08021a;

        public static int drawable_259 = 0x7f080259;

        public static int drawable_383 = 0x7f080383;

        public static int drawable_3b7 = 0x7f0803b7;

        public static int drawable_3eb = 0x7f0803eb;

        public static int drawable_41f = 0x7f08041f;

        public static int drawable_15b = 0x7f08015b;

        public static int drawable_1af = 0x7f0801af;

        public static int drawable_1e3 = 0x7f0801e3;

        public static int drawable_21b = 0x7f08021b;

        public static int drawable_25a = 0x7f08025a;

        public static int drawable_384 = 0x7f080384;

        public static int drawable_3b8 = 0x7f0803b8;

        public static int drawable_3ec = 0x7f0803ec;

        public static int drawable_420 = 0x7f080420;

        public static int drawable_15c = 0x7f08015c;

        public static int drawable_1b0 = 0x7f0801b0;

        public static int drawable_1e4 = 0x7f0801e4;

        public static int drawable_21c = 0x7f08021c;

        public static int drawable_25c = 0x7f08025c;

        public static int drawable_385 = 0x7f080385;

        public static int drawable_3b9 = 0x7f0803b9;

        public static int drawable_3ed = 0x7f0803ed;

        public static int drawable_421 = 0x7f080421;

        public static int drawable_15d = 0x7f08015d;

        public static int drawable_1b1 = 0x7f0801b1;

        public static int drawable_1e5 = 0x7f0801e5;

        public static int drawable_21d = 0x7f08021d;

        public static int drawable_25d = 0x7f08025d;

        public static int drawable_386 = 0x7f080386;

        public static int drawable_3ba = 0x7f0803ba;

        public static int drawable_3ee = 0x7f0803ee;

        public static int drawable_422 = 0x7f080422;

        public static int drawable_15e = 0x7f08015e;

        public static int drawable_1b2 = 0x7f0801b2;

        public static int drawable_1e6 = 0x7f0801e6;

        public static int drawable_21e = 0x7f08021e;

        public static int drawable_25e = 0x7f08025e;

        public static int drawable_387 = 0x7f080387;

        public static int drawable_3bb = 0x7f0803bb;

        public static int drawable_3ef = 0x7f0803ef;

        public static int drawable_423 = 0x7f080423;

        public static int drawable_15f = 0x7f08015f;

        public static int drawable_1b3 = 0x7f0801b3;

        public static int drawable_1e7 = 0x7f0801e7;

        public static int drawable_21f = 0x7f08021f;

        public static int drawable_25f = 0x7f08025f;

        public static int drawable_388 = 0x7f080388;

        public static int drawable_3bc = 0x7f0803bc;

        public static int drawable_3f0 = 0x7f0803f0;

        public static int drawable_424 = 0x7f080424;

        public static int drawable_160 = 0x7f080160;

        public static int drawable_1b4 = 0x7f0801b4;

        public static int drawable_1e8 = 0x7f0801e8;

        public static int drawable_220 = 0x7f080220;

        public static int drawable_260 = 0x7f080260;

        public static int drawable_389 = 0x7f080389;

        public static int drawable_3bd = 0x7f0803bd;

        public static int drawable_3f1 = 0x7f0803f1;

        public static int drawable_425 = 0x7f080425;

        public static int drawable_161 = 0x7f080161;

        public static int drawable_1b5 = 0x7f0801b5;

        public static int drawable_1e9 = 0x7f0801e9;

        public static int drawable_221 = 0x7f080221;

        public static int drawable_261 = 0x7f080261;

        public static int drawable_38a = 0x7f08038a;

        public static int drawable_3be = 0x7f0803be;

        public static int drawable_3f2 = 0x7f0803f2;

        public static int drawable_426 = 0x7f080426;

        public static int drawable_162 = 0x7f080162;

        public static int drawable_1b6 = 0x7f0801b6;

        public static int drawable_1ea = 0x7f0801ea;

        public static int drawable_222 = 0x7f080222;

        public static int drawable_262 = 0x7f080262;

        public static int drawable_38b = 0x7f08038b;

        public static int drawable_3bf = 0x7f0803bf;

        public static int drawable_3f3 = 0x7f0803f3;

        public static int drawable_428 = 0x7f080428;

        public static int drawable_163 = 0x7f080163;

        public static int drawable_1b7 = 0x7f0801b7;

        public static int drawable_1eb = 0x7f0801eb;

        public static int drawable_223 = 0x7f080223;

        public static int drawable_263 = 0x7f080263;

        public static int drawable_38c = 0x7f08038c;

        public static int drawable_3c0 = 0x7f0803c0;

        public static int drawable_3f4 = 0x7f0803f4;

        public static int drawable_164 = 0x7f080164;

        public static int drawable_1b8 = 0x7f0801b8;

        public static int drawable_1ec = 0x7f0801ec;

        public static int drawable_224 = 0x7f080224;

        public static int drawable_264 = 0x7f080264;

        public static int drawable_38d = 0x7f08038d;

        public static int drawable_3c1 = 0x7f0803c1;

        public static int drawable_3f5 = 0x7f0803f5;

        public static int drawable_0da = 0x7f0800da;

        public static int drawable_165 = 0x7f080165;

        public static int drawable_1b9 = 0x7f0801b9;

        public static int drawable_1ed = 0x7f0801ed;

        public static int drawable_225 = 0x7f080225;

        public static int drawable_265 = 0x7f080265;

        public static int drawable_38e = 0x7f08038e;

        public static int drawable_3c2 = 0x7f0803c2;

        public static int drawable_3f6 = 0x7f0803f6;

        public static int drawable_0db = 0x7f0800db;

        public static int drawable_166 = 0x7f080166;

        public static int drawable_1ba = 0x7f0801ba;

        public static int drawable_1ee = 0x7f0801ee;

        public static int drawable_226 = 0x7f080226;

        public static int drawable_266 = 0x7f080266;

        public static int drawable_38f = 0x7f08038f;

        public static int drawable_3c3 = 0x7f0803c3;

        public static int drawable_3f7 = 0x7f0803f7;

        public static int drawable_0dc = 0x7f0800dc;

        public static int drawable_167 = 0x7f080167;

        public static int drawable_1bb = 0x7f0801bb;

        public static int drawable_1ef = 0x7f0801ef;

        public static int drawable_227 = 0x7f080227;

        public static int drawable_267 = 0x7f080267;

        public static int drawable_390 = 0x7f080390;

        public static int drawable_3c4 = 0x7f0803c4;

        public static int drawable_3f8 = 0x7f0803f8;

        public static int drawable_0dd = 0x7f0800dd;

        public static int drawable_168 = 0x7f080168;

        public static int drawable_1bc = 0x7f0801bc;

        public static int drawable_1f0 = 0x7f0801f0;

        public static int drawable_22b = 0x7f08022b;

        public static int drawable_268 = 0x7f080268;

        public static int drawable_391 = 0x7f080391;

        public static int drawable_3c5 = 0x7f0803c5;

        public static int drawable_3f9 = 0x7f0803f9;

        public static int drawable_0de = 0x7f0800de;

        public static int drawable_169 = 0x7f080169;

        public static int drawable_1bd = 0x7f0801bd;

        public static int drawable_1f1 = 0x7f0801f1;

        public static int drawable_22c = 0x7f08022c;

        public static int drawable_269 = 0x7f080269;

        public static int drawable_392 = 0x7f080392;

        public static int drawable_3c6 = 0x7f0803c6;

        public static int drawable_3fa = 0x7f0803fa;

        public static int drawable_0df = 0x7f0800df;

        public static int drawable_16a = 0x7f08016a;

        public static int drawable_1be = 0x7f0801be;

        public static int drawable_1f2 = 0x7f0801f2;

        public static int drawable_22d = 0x7f08022d;

        public static int drawable_26a = 0x7f08026a;

        public static int drawable_393 = 0x7f080393;

        public static int drawable_3c7 = 0x7f0803c7;

        public static int drawable_3fb = 0x7f0803fb;

        public static int drawable_0e0 = 0x7f0800e0;

        public static int drawable_16b = 0x7f08016b;

        public static int drawable_1bf = 0x7f0801bf;

        public static int drawable_1f3 = 0x7f0801f3;

        public static int drawable_22e = 0x7f08022e;

        public static int drawable_26b = 0x7f08026b;

        public static int drawable_394 = 0x7f080394;

        public static int drawable_3c8 = 0x7f0803c8;

        public static int drawable_3fc = 0x7f0803fc;

        public static int drawable_0e1 = 0x7f0800e1;

        public static int drawable_16c = 0x7f08016c;

        public static int drawable_1c0 = 0x7f0801c0;

        public static int drawable_1f4 = 0x7f0801f4;

        public static int drawable_22f = 0x7f08022f;

        public static int drawable_26c = 0x7f08026c;

        public static int drawable_395 = 0x7f080395;

        public static int drawable_3c9 = 0x7f0803c9;

        public static int drawable_3fd = 0x7f0803fd;

        public static int drawable_0e2 = 0x7f0800e2;

        public static int drawable_16d = 0x7f08016d;

        public static int drawable_1c1 = 0x7f0801c1;

        public static int drawable_1f5 = 0x7f0801f5;

        public static int drawable_230 = 0x7f080230;

        public static int drawable_26d = 0x7f08026d;

        public static int drawable_396 = 0x7f080396;

        public static int drawable_3ca = 0x7f0803ca;

        public static int drawable_3fe = 0x7f0803fe;

        public static int drawable_0e3 = 0x7f0800e3;

        public static int drawable_16e = 0x7f08016e;

        public static int drawable_1c2 = 0x7f0801c2;

        public static int drawable_1f6 = 0x7f0801f6;

        public static int drawable_231 = 0x7f080231;

        public static int drawable_26e = 0x7f08026e;

        public static int drawable_397 = 0x7f080397;

        public static int drawable_3cb = 0x7f0803cb;

        public static int drawable_3ff = 0x7f0803ff;

        public static int drawable_0e4 = 0x7f0800e4;

        public static int drawable_16f = 0x7f08016f;

        public static int drawable_1c3 = 0x7f0801c3;

        public static int drawable_1f7 = 0x7f0801f7;

        public static int drawable_232 = 0x7f080232;

        public static int drawable_26f = 0x7f08026f;

        public static int drawable_398 = 0x7f080398;

        public static int drawable_3cc = 0x7f0803cc;

        public static int drawable_400 = 0x7f080400;

        public static int drawable_0e5 = 0x7f0800e5;

        public static int drawable_170 = 0x7f080170;

        public static int drawable_1c4 = 0x7f0801c4;

        public static int drawable_1f8 = 0x7f0801f8;

        public static int drawable_233 = 0x7f080233;

        public static int drawable_282 = 0x7f080282;

        public static int drawable_399 = 0x7f080399;

        public static int drawable_3cd = 0x7f0803cd;

        public static int drawable_401 = 0x7f080401;

        public static int drawable_0e6 = 0x7f0800e6;

        public static int drawable_171 = 0x7f080171;

        public static int drawable_1c5 = 0x7f0801c5;

        public static int drawable_1f9 = 0x7f0801f9;

        public static int drawable_234 = 0x7f080234;

        public static int drawable_283 = 0x7f080283;

        public static int drawable_39a = 0x7f08039a;

        public static int drawable_3ce = 0x7f0803ce;

        public static int drawable_402 = 0x7f080402;

        public static int drawable_0e7 = 0x7f0800e7;

        public static int drawable_172 = 0x7f080172;

        public static int drawable_1c6 = 0x7f0801c6;

        public static int drawable_1fa = 0x7f0801fa;

        public static int drawable_235 = 0x7f080235;

        public static int drawable_284 = 0x7f080284;

        public static int drawable_39b = 0x7f08039b;

        public static int drawable_3cf = 0x7f0803cf;

        public static int drawable_403 = 0x7f080403;

        public static int drawable_0e8 = 0x7f0800e8;

        public static int drawable_173 = 0x7f080173;

        public static int drawable_1c7 = 0x7f0801c7;

        public static int drawable_1fb = 0x7f0801fb;

        public static int drawable_236 = 0x7f080236;

        public static int drawable_285 = 0x7f080285;

        public static int drawable_39c = 0x7f08039c;

        public static int drawable_3d0 = 0x7f0803d0;

        public static int drawable_404 = 0x7f080404;

        public static int drawable_140 = 0x7f080140;

        public static int drawable_174 = 0x7f080174;

        public static int drawable_1c8 = 0x7f0801c8;

        public static int drawable_1fc = 0x7f0801fc;

        public static int drawable_237 = 0x7f080237;

        public static int drawable_286 = 0x7f080286;

        public static int drawable_39d = 0x7f08039d;

        public static int drawable_3d1 = 0x7f0803d1;

        public static int drawable_405 = 0x7f080405;

        public static int drawable_141 = 0x7f080141;

        public static int drawable_175 = 0x7f080175;

        public static int drawable_1c9 = 0x7f0801c9;

        public static int drawable_1fd = 0x7f0801fd;

        public static int drawable_238 = 0x7f080238;

        public static int drawable_287 = 0x7f080287;

        public static int drawable_39e = 0x7f08039e;

        public static int drawable_3d2 = 0x7f0803d2;

        public static int drawable_406 = 0x7f080406;

        public static int drawable_142 = 0x7f080142;

        public static int drawable_176 = 0x7f080176;

        public static int drawable_1ca = 0x7f0801ca;

        public static int drawable_1fe = 0x7f0801fe;

        public static int drawable_239 = 0x7f080239;

        public static int drawable_288 = 0x7f080288;

        public static int drawable_39f = 0x7f08039f;

        public static int drawable_3d3 = 0x7f0803d3;

        public static int drawable_407 = 0x7f080407;

        public static int drawable_143 = 0x7f080143;

        public static int drawable_177 = 0x7f080177;

        public static int drawable_1cb = 0x7f0801cb;

        public static int drawable_1ff = 0x7f0801ff;

        public static int drawable_23a = 0x7f08023a;

        public static int drawable_289 = 0x7f080289;

        public static int drawable_3a0 = 0x7f0803a0;

        public static int drawable_3d4 = 0x7f0803d4;

        public static int drawable_408 = 0x7f080408;

        public static int drawable_144 = 0x7f080144;

        public static int drawable_178 = 0x7f080178;

        public static int drawable_1cc = 0x7f0801cc;

        public static int drawable_200 = 0x7f080200;

        public static int drawable_23b = 0x7f08023b;

        public static int drawable_28a = 0x7f08028a;

        public static int drawable_3a1 = 0x7f0803a1;

        public static int drawable_3d5 = 0x7f0803d5;

        public static int drawable_409 = 0x7f080409;

        public static int drawable_145 = 0x7f080145;

        public static int drawable_179 = 0x7f080179;

        public static int drawable_1cd = 0x7f0801cd;

        public static int drawable_201 = 0x7f080201;

        public static int drawable_23c = 0x7f08023c;

        public static int drawable_28b = 0x7f08028b;

        public static int drawable_3a2 = 0x7f0803a2;

        public static int drawable_3d6 = 0x7f0803d6;

        public static int drawable_40a = 0x7f08040a;

        public static int drawable_146 = 0x7f080146;

        public static int drawable_17a = 0x7f08017a;

        public static int drawable_1ce = 0x7f0801ce;

        public static int drawable_202 = 0x7f080202;

        public static int drawable_23d = 0x7f08023d;

        public static int drawable_28c = 0x7f08028c;

        public static int drawable_3a3 = 0x7f0803a3;

        public static int drawable_3d7 = 0x7f0803d7;

        public static int drawable_40b = 0x7f08040b;

        public static int drawable_147 = 0x7f080147;

        public static int drawable_17b = 0x7f08017b;

        public static int drawable_1cf = 0x7f0801cf;

        public static int drawable_203 = 0x7f080203;

        public static int drawable_23e = 0x7f08023e;

        public static int drawable_28d = 0x7f08028d;

        public static int drawable_3a4 = 0x7f0803a4;

        public static int drawable_3d8 = 0x7f0803d8;

        public static int drawable_40c = 0x7f08040c;

        public static int drawable_148 = 0x7f080148;

        public static int drawable_17c = 0x7f08017c;

        public static int drawable_1d0 = 0x7f0801d0;

        public static int drawable_204 = 0x7f080204;

        public static int drawable_23f = 0x7f08023f;

        public static int drawable_28e = 0x7f08028e;

        public static int drawable_3a5 = 0x7f0803a5;

        public static int drawable_3d9 = 0x7f0803d9;

        public static int drawable_40d = 0x7f08040d;

        public static int drawable_149 = 0x7f080149;

        public static int drawable_17d = 0x7f08017d;

        public static int drawable_1d1 = 0x7f0801d1;

        public static int drawable_205 = 0x7f080205;

        public static int drawable_240 = 0x7f080240;

        public static int drawable_28f = 0x7f08028f;

        public static int drawable_3a6 = 0x7f0803a6;

        public static int drawable_3da = 0x7f0803da;

        public static int drawable_40e = 0x7f08040e;

        public static int drawable_14a = 0x7f08014a;

        public static int drawable_17e = 0x7f08017e;

        public static int drawable_1d2 = 0x7f0801d2;

        public static int drawable_206 = 0x7f080206;

        public static int drawable_241 = 0x7f080241;

        public static int drawable_290 = 0x7f080290;

        public static int drawable_3a7 = 0x7f0803a7;

        public static int drawable_3db = 0x7f0803db;

        public static int drawable_40f = 0x7f08040f;

        public static int E1 = 0x7f080429;

        public static int D0 = 0x7f08042a;

        public static int D3 = 0x7f08042b;

        public static int E0 = 0x7f08042c;

        public static int F0 = 0x7f08042d;

        public static int I2 = 0x7f08042e;

        public static int I3 = 0x7f08042f;

        public static int J2 = 0x7f080430;

        public static int K2 = 0x7f080431;

        public static int L2 = 0x7f080432;

        public static int N0 = 0x7f080433;

        public static int P = 0x7f080434;

        public static int P3 = 0x7f080435;

        public static int Q = 0x7f080436;

        public static int R2 = 0x7f080437;

        public static int S2 = 0x7f080438;

        public static int T2 = 0x7f080439;

        public static int U2 = 0x7f08043a;

        public static int U3 = 0x7f08043b;

        public static int V3 = 0x7f08043c;

        public static int W7 = 0x7f08043d;

        public static int Y2 = 0x7f08043e;

        public static int a = 0x7f08043f;

        public static int a3 = 0x7f080440;

        public static int a4 = 0x7f080441;

        public static int anim_bullet_default = 0x7f080442;

        public static int b = 0x7f080443;

        public static int b3 = 0x7f080444;

        public static int b4 = 0x7f080445;

        public static int c4 = 0x7f080446;

        public static int d4 = 0x7f080447;

        public static int e3 = 0x7f080448;

        public static int g3 = 0x7f080449;

        public static int h = 0x7f08044a;

        public static int h3 = 0x7f08044b;

        public static int i = 0x7f08044c;

        public static int ic_done = 0x7f08044d;

        public static int ic_favourite_off = 0x7f08044e;

        public static int ic_favourite_on = 0x7f08044f;

        public static int ic_favourite_selected = 0x7f080450;

        public static int ic_favourite_unselected = 0x7f080451;

        public static int ic_language = 0x7f080452;

        public static int ic_scifi_flash = 0x7f080453;

        public static int ic_setting = 0x7f080454;

        public static int img_ads_gun_1 = 0x7f080455;

        public static int img_ads_gun_2 = 0x7f080456;

        public static int img_ads_gun_3 = 0x7f080457;

        public static int img_ads_gun_4 = 0x7f080458;

        public static int img_ads_gun_5 = 0x7f080459;

        public static int j3 = 0x7f08045a;

        public static int l3 = 0x7f08045b;

        public static int n3 = 0x7f08045c;

        public static int o3 = 0x7f08045d;

        public static int q3 = 0x7f08045e;

        public static int r3 = 0x7f08045f;

        public static int s3 = 0x7f080460;

        public static int t3 = 0x7f080461;

        public static int v3 = 0x7f080462;

        public static int x3 = 0x7f080463;

        public static int z3 = 0x7f080464;
    }

    public static final class font {

        public static int fontRegular = 0x7f090000;

        public static int fontBold = 0x7f090001;
    }

    public static final class id {

        public static int id_0c6 = 0x7f0a00c6;

        public static int id_18c = 0x7f0a018c;

        public static int id_38f = 0x7f0a038f;

        public static int id_0c9 = 0x7f0a00c9;

        public static int id_18d = 0x7f0a018d;

        public static int id_390 = 0x7f0a0390;

        public static int id_0ca = 0x7f0a00ca;

        public static int id_18f = 0x7f0a018f;

        public static int id_391 = 0x7f0a0391;

        public static int id_0cb = 0x7f0a00cb;

        public static int id_194 = 0x7f0a0194;

        public static int id_392 = 0x7f0a0392;

        public static int id_0cc = 0x7f0a00cc;

        public static int id_195 = 0x7f0a0195;

        public static int id_393 = 0x7f0a0393;

        public static int id_0cd = 0x7f0a00cd;

        public static int id_196 = 0x7f0a0196;

        public static int id_394 = 0x7f0a0394;

        public static int id_0ce = 0x7f0a00ce;

        public static int id_197 = 0x7f0a0197;

        public static int id_395 = 0x7f0a0395;

        public static int id_0d1 = 0x7f0a00d1;

        public static int id_1a0 = 0x7f0a01a0;

        public static int id_396 = 0x7f0a0396;

        public static int id_0d8 = 0x7f0a00d8;

        public static int id_1a5 = 0x7f0a01a5;

        public static int id_397 = 0x7f0a0397;

        public static int id_0d9 = 0x7f0a00d9;

        public static int id_1a6 = 0x7f0a01a6;

        public static int id_398 = 0x7f0a0398;

        public static int id_0ee = 0x7f0a00ee;

        public static int id_1a7 = 0x7f0a01a7;

        public static int id_399 = 0x7f0a0399;

        public static int id_11d = 0x7f0a011d;

        public static int id_1a8 = 0x7f0a01a8;

        public static int id_39a = 0x7f0a039a;

        public static int id_131 = 0x7f0a0131;

        public static int id_1a9 = 0x7f0a01a9;

        public static int id_39b = 0x7f0a039b;

        public static int id_132 = 0x7f0a0132;

        public static int id_1aa = 0x7f0a01aa;

        public static int id_39c = 0x7f0a039c;

        public static int id_140 = 0x7f0a0140;

        public static int id_1ab = 0x7f0a01ab;

        public static int id_39d = 0x7f0a039d;

        public static int id_141 = 0x7f0a0141;

        public static int id_1ad = 0x7f0a01ad;

        public static int id_39e = 0x7f0a039e;

        public static int id_146 = 0x7f0a0146;

        public static int id_1ae = 0x7f0a01ae;

        public static int id_39f = 0x7f0a039f;

        public static int id_14f = 0x7f0a014f;

        public static int id_1af = 0x7f0a01af;

        public static int id_3a0 = 0x7f0a03a0;

        public static int id_158 = 0x7f0a0158;

        public static int id_1b0 = 0x7f0a01b0;

        public static int id_3a1 = 0x7f0a03a1;

        public static int id_159 = 0x7f0a0159;

        public static int id_1b1 = 0x7f0a01b1;

        public static int id_3a2 = 0x7f0a03a2;

        public static int id_15a = 0x7f0a015a;

        public static int id_1b2 = 0x7f0a01b2;

        public static int id_3a3 = 0x7f0a03a3;

        public static int id_163 = 0x7f0a0163;

        public static int id_1b3 = 0x7f0a01b3;

        public static int id_3a4 = 0x7f0a03a4;

        public static int id_164 = 0x7f0a0164;

        public static int id_1b6 = 0x7f0a01b6;

        public static int id_3a5 = 0x7f0a03a5;

        public static int id_165 = 0x7f0a0165;

        public static int id_288 = 0x7f0a0288;

        public static int id_3a6 = 0x7f0a03a6;

        public static int id_166 = 0x7f0a0166;

        public static int id_293 = 0x7f0a0293;

        public static int id_3a7 = 0x7f0a03a7;

        public static int id_167 = 0x7f0a0167;

        public static int id_2b2 = 0x7f0a02b2;

        public static int id_3a8 = 0x7f0a03a8;

        public static int id_044 = 0x7f0a0044;

        public static int id_168 = 0x7f0a0168;

        public static int id_2eb = 0x7f0a02eb;

        public static int id_3a9 = 0x7f0a03a9;

        public static int id_045 = 0x7f0a0045;

        public static int id_169 = 0x7f0a0169;

        public static int id_2f0 = 0x7f0a02f0;

        public static int id_3aa = 0x7f0a03aa;

        public static int id_046 = 0x7f0a0046;

        public static int id_16b = 0x7f0a016b;

        public static int id_2f2 = 0x7f0a02f2;

        public static int id_3ab = 0x7f0a03ab;

        public static int id_047 = 0x7f0a0047;

        public static int id_174 = 0x7f0a0174;

        public static int id_2f3 = 0x7f0a02f3;

        public static int id_3ac = 0x7f0a03ac;

        public static int id_048 = 0x7f0a0048;

        public static int id_175 = 0x7f0a0175;

        public static int id_2f4 = 0x7f0a02f4;

        public static int id_3ad = 0x7f0a03ad;

        public static int id_049 = 0x7f0a0049;

        public static int id_176 = 0x7f0a0176;

        public static int id_2f5 = 0x7f0a02f5;

        public static int id_3ae = 0x7f0a03ae;

        public static int id_04c = 0x7f0a004c;

        public static int id_177 = 0x7f0a0177;

        public static int id_2f6 = 0x7f0a02f6;

        public static int id_3af = 0x7f0a03af;

        public static int id_04d = 0x7f0a004d;

        public static int id_178 = 0x7f0a0178;

        public static int id_2f7 = 0x7f0a02f7;

        public static int id_3b0 = 0x7f0a03b0;

        public static int id_04e = 0x7f0a004e;

        public static int id_179 = 0x7f0a0179;

        public static int id_2f8 = 0x7f0a02f8;

        public static int id_3b1 = 0x7f0a03b1;

        public static int id_050 = 0x7f0a0050;

        public static int id_17a = 0x7f0a017a;

        public static int id_2f9 = 0x7f0a02f9;

        public static int id_3b2 = 0x7f0a03b2;

        public static int id_051 = 0x7f0a0051;

        public static int id_17b = 0x7f0a017b;

        public static int id_2fa = 0x7f0a02fa;

        public static int id_3b3 = 0x7f0a03b3;

        public static int id_084 = 0x7f0a0084;

        public static int id_17c = 0x7f0a017c;

        public static int id_2fc = 0x7f0a02fc;

        public static int id_3bb = 0x7f0a03bb;

        public static int id_085 = 0x7f0a0085;

        public static int id_17d = 0x7f0a017d;

        public static int id_2fd = 0x7f0a02fd;

        public static int id_3bc = 0x7f0a03bc;

        public static int id_0a4 = 0x7f0a00a4;

        public static int id_17e = 0x7f0a017e;

        public static int id_325 = 0x7f0a0325;

        public static int id_3bd = 0x7f0a03bd;

        public static int id_0ad = 0x7f0a00ad;

        public static int id_180 = 0x7f0a0180;

        public static int id_351 = 0x7f0a0351;

        public static int id_3be = 0x7f0a03be;

        public static int id_0ae = 0x7f0a00ae;

        public static int id_181 = 0x7f0a0181;

        public static int id_352 = 0x7f0a0352;

        public static int id_3bf = 0x7f0a03bf;

        public static int id_0b8 = 0x7f0a00b8;

        public static int id_182 = 0x7f0a0182;

        public static int id_353 = 0x7f0a0353;

        public static int id_3c5 = 0x7f0a03c5;

        public static int id_0bb = 0x7f0a00bb;

        public static int id_183 = 0x7f0a0183;

        public static int id_376 = 0x7f0a0376;

        public static int id_0bc = 0x7f0a00bc;

        public static int id_184 = 0x7f0a0184;

        public static int id_37b = 0x7f0a037b;

        public static int id_0bd = 0x7f0a00bd;

        public static int id_185 = 0x7f0a0185;

        public static int id_388 = 0x7f0a0388;

        public static int id_0be = 0x7f0a00be;

        public static int id_186 = 0x7f0a0186;

        public static int id_389 = 0x7f0a0389;

        public static int id_0c0 = 0x7f0a00c0;

        public static int id_187 = 0x7f0a0187;

        public static int id_38a = 0x7f0a038a;

        public static int id_0c1 = 0x7f0a00c1;

        public static int id_188 = 0x7f0a0188;

        public static int id_38b = 0x7f0a038b;

        public static int id_0c2 = 0x7f0a00c2;

        public static int id_189 = 0x7f0a0189;

        public static int id_38c = 0x7f0a038c;

        public static int id_0c3 = 0x7f0a00c3;

        public static int id_18a = 0x7f0a018a;

        public static int id_38d = 0x7f0a038d;

        public static int id_0c4 = 0x7f0a00c4;

        public static int id_18b = 0x7f0a018b;

        public static int id_38e = 0x7f0a038e;

        public static int o0 = 0x7f0a03c6;

        public static int m0 = 0x7f0a03c7;

        public static int k0 = 0x7f0a03c8;

        public static int l0 = 0x7f0a03c9;

        public static int n0 = 0x7f0a03ca;

        public static int j0 = 0x7f0a03cb;

        public static int p0 = 0x7f0a03cc;

        public static int P0 = 0x7f0a03cd;

        public static int S0 = 0x7f0a03ce;

        public static int I3 = 0x7f0a03cf;

        public static int V0 = 0x7f0a03d0;

        public static int Q0 = 0x7f0a03d1;

        public static int v2 = 0x7f0a03d2;

        public static int G2 = 0x7f0a03d3;

        public static int h4 = 0x7f0a03d4;

        public static int A = 0x7f0a03d5;

        public static int A1 = 0x7f0a03d6;

        public static int B = 0x7f0a03d7;

        public static int B1 = 0x7f0a03d8;

        public static int C = 0x7f0a03d9;

        public static int C0 = 0x7f0a03da;

        public static int C1 = 0x7f0a03db;

        public static int D = 0x7f0a03dc;

        public static int D1 = 0x7f0a03dd;

        public static int E = 0x7f0a03de;

        public static int E0 = 0x7f0a03df;

        public static int F = 0x7f0a03e0;

        public static int F0 = 0x7f0a03e1;

        public static int F1 = 0x7f0a03e2;

        public static int G0 = 0x7f0a03e3;

        public static int G1 = 0x7f0a03e4;

        public static int H = 0x7f0a03e5;

        public static int H0 = 0x7f0a03e6;

        public static int H1 = 0x7f0a03e7;

        public static int I0 = 0x7f0a03e8;

        public static int I1 = 0x7f0a03e9;

        public static int K = 0x7f0a03ea;

        public static int K1 = 0x7f0a03eb;

        public static int L = 0x7f0a03ec;

        public static int L1 = 0x7f0a03ed;

        public static int M = 0x7f0a03ee;

        public static int M1 = 0x7f0a03ef;

        public static int N = 0x7f0a03f0;

        public static int O = 0x7f0a03f1;

        public static int O0 = 0x7f0a03f2;

        public static int P = 0x7f0a03f3;

        public static int Q = 0x7f0a03f4;

        public static int Q1 = 0x7f0a03f5;

        public static int R = 0x7f0a03f6;

        public static int R0 = 0x7f0a03f7;

        public static int R1 = 0x7f0a03f8;

        public static int S = 0x7f0a03f9;

        public static int S1 = 0x7f0a03fa;

        public static int T = 0x7f0a03fb;

        public static int T0 = 0x7f0a03fc;

        public static int U = 0x7f0a03fd;

        public static int U0 = 0x7f0a03fe;

        public static int U1 = 0x7f0a03ff;

        public static int V = 0x7f0a0400;

        public static int V1 = 0x7f0a0401;

        public static int W = 0x7f0a0402;

        public static int W0 = 0x7f0a0403;

        public static int W1 = 0x7f0a0404;

        public static int X = 0x7f0a0405;

        public static int X0 = 0x7f0a0406;

        public static int X1 = 0x7f0a0407;

        public static int Y0 = 0x7f0a0408;

        public static int Y1 = 0x7f0a0409;

        public static int Z = 0x7f0a040a;

        public static int Z0 = 0x7f0a040b;

        public static int a = 0x7f0a040c;

        public static int a1 = 0x7f0a040d;

        public static int a2 = 0x7f0a040e;

        public static int ad_app_icon = 0x7f0a040f;

        public static int ad_banner = 0x7f0a0410;

        public static int ad_body = 0x7f0a0411;

        public static int ad_call_to_action = 0x7f0a0412;

        public static int ad_headline = 0x7f0a0413;

        public static int ad_media = 0x7f0a0414;

        public static int b = 0x7f0a0415;

        public static int b0 = 0x7f0a0416;

        public static int b1 = 0x7f0a0417;

        public static int b2 = 0x7f0a0418;

        public static int back_icon = 0x7f0a0419;

        public static int badge = 0x7f0a041a;

        public static int body_text = 0x7f0a041b;

        public static int c = 0x7f0a041c;

        public static int c0 = 0x7f0a041d;

        public static int c1 = 0x7f0a041e;

        public static int caption_four = 0x7f0a041f;

        public static int caption_one = 0x7f0a0420;

        public static int close_icon = 0x7f0a0421;

        public static int container = 0x7f0a0422;

        public static int container_three = 0x7f0a0423;

        public static int container_two = 0x7f0a0424;

        public static int d = 0x7f0a0425;

        public static int d0 = 0x7f0a0426;

        public static int d1 = 0x7f0a0427;

        public static int d2 = 0x7f0a0428;

        public static int description_text = 0x7f0a0429;

        public static int dialogContainer = 0x7f0a042a;

        public static int dialog_container = 0x7f0a042b;

        public static int dismiss_icon = 0x7f0a042c;

        public static int e = 0x7f0a042d;

        public static int e0 = 0x7f0a042e;

        public static int e1 = 0x7f0a042f;

        public static int e2 = 0x7f0a0430;

        public static int empty_ads_text = 0x7f0a0431;

        public static int empty_ads_view = 0x7f0a0432;

        public static int f0 = 0x7f0a0433;

        public static int f1 = 0x7f0a0434;

        public static int f2 = 0x7f0a0435;

        public static int favorite_icon = 0x7f0a0436;

        public static int fragment_container = 0x7f0a0437;

        public static int g = 0x7f0a0438;

        public static int g0 = 0x7f0a0439;

        public static int g1 = 0x7f0a043a;

        public static int g2 = 0x7f0a043b;

        public static int h = 0x7f0a043c;

        public static int h0 = 0x7f0a043d;

        public static int h1 = 0x7f0a043e;

        public static int h2 = 0x7f0a043f;

        public static int header_text = 0x7f0a0440;

        public static int i = 0x7f0a0441;

        public static int i1 = 0x7f0a0442;

        public static int icon = 0x7f0a0443;

        public static int info_icon = 0x7f0a0444;

        public static int j = 0x7f0a0445;

        public static int j1 = 0x7f0a0446;

        public static int k1 = 0x7f0a0447;

        public static int k2 = 0x7f0a0448;

        public static int l = 0x7f0a0449;

        public static int l1 = 0x7f0a044a;

        public static int label_one = 0x7f0a044b;

        public static int label_two = 0x7f0a044c;

        public static int left_frame = 0x7f0a044d;

        public static int loading_animation = 0x7f0a044e;

        public static int m = 0x7f0a044f;

        public static int m1 = 0x7f0a0450;

        public static int m2 = 0x7f0a0451;

        public static int mainContainer = 0x7f0a0452;

        public static int main_container = 0x7f0a0453;

        public static int message_text = 0x7f0a0454;

        public static int n = 0x7f0a0455;

        public static int n1 = 0x7f0a0456;

        public static int native_ad_content = 0x7f0a0457;

        public static int native_ad_view = 0x7f0a0458;

        public static int o = 0x7f0a0459;

        public static int o2 = 0x7f0a045a;

        public static int p = 0x7f0a045b;

        public static int p2 = 0x7f0a045c;

        public static int photo_image = 0x7f0a045d;

        public static int q = 0x7f0a045e;

        public static int q0 = 0x7f0a045f;

        public static int q2 = 0x7f0a0460;

        public static int r = 0x7f0a0461;

        public static int r0 = 0x7f0a0462;

        public static int r1 = 0x7f0a0463;

        public static int right_frame = 0x7f0a0464;

        public static int row_four = 0x7f0a0465;

        public static int row_one = 0x7f0a0466;

        public static int row_three = 0x7f0a0467;

        public static int row_two = 0x7f0a0468;

        public static int s = 0x7f0a0469;

        public static int s0 = 0x7f0a046a;

        public static int s1 = 0x7f0a046b;

        public static int share_icon = 0x7f0a046c;

        public static int subtitle_text = 0x7f0a046d;

        public static int switch_one = 0x7f0a046e;

        public static int switch_three = 0x7f0a046f;

        public static int switch_two = 0x7f0a0470;

        public static int t = 0x7f0a0471;

        public static int t0 = 0x7f0a0472;

        public static int t1 = 0x7f0a0473;

        public static int title_text = 0x7f0a0474;

        public static int u = 0x7f0a0475;

        public static int u1 = 0x7f0a0476;

        public static int v = 0x7f0a0477;

        public static int v0 = 0x7f0a0478;

        public static int v1 = 0x7f0a0479;

        public static int value_four = 0x7f0a047a;

        public static int value_one = 0x7f0a047b;

        public static int value_three = 0x7f0a047c;

        public static int value_two = 0x7f0a047d;

        public static int w = 0x7f0a047e;

        public static int w1 = 0x7f0a047f;

        public static int x = 0x7f0a0480;

        public static int x0 = 0x7f0a0481;

        public static int x1 = 0x7f0a0482;

        public static int y = 0x7f0a0483;

        public static int y1 = 0x7f0a0484;

        public static int z = 0x7f0a0485;

        public static int z0 = 0x7f0a0486;

        public static int z1 = 0x7f0a0487;

        public static int btn_view_all = 0x7f0a0488;

        public static int iv_stun_gun = 0x7f0a0489;

        public static int ani_light = 0x7f0a048a;

        public static int progress_bar = 0x7f0a048b;

        public static int like_banner = 0x7f0a048c;
    }

    public static final class layout {

        public static int layout_057 = 0x7f0d0057;

        public static int layout_058 = 0x7f0d0058;

        public static int layout_059 = 0x7f0d0059;

        public static int layout_05a = 0x7f0d005a;

        public static int layout_05b = 0x7f0d005b;

        public static int layout_0dc = 0x7f0d00dc;

        public static int layout_0dd = 0x7f0d00dd;

        public static int layout_0de = 0x7f0d00de;

        public static int layout_0df = 0x7f0d00df;

        public static int layout_0e0 = 0x7f0d00e0;

        public static int layout_0e1 = 0x7f0d00e1;

        public static int layout_0ec = 0x7f0d00ec;

        public static int layout_0ef = 0x7f0d00ef;

        public static int layout_01c = 0x7f0d001c;

        public static int layout_03e = 0x7f0d003e;

        public static int layout_03f = 0x7f0d003f;

        public static int layout_040 = 0x7f0d0040;

        public static int layout_041 = 0x7f0d0041;

        public static int layout_042 = 0x7f0d0042;

        public static int layout_043 = 0x7f0d0043;

        public static int layout_044 = 0x7f0d0044;

        public static int layout_045 = 0x7f0d0045;

        public static int layout_046 = 0x7f0d0046;

        public static int layout_047 = 0x7f0d0047;

        public static int layout_048 = 0x7f0d0048;

        public static int layout_049 = 0x7f0d0049;

        public static int layout_04a = 0x7f0d004a;

        public static int layout_04b = 0x7f0d004b;

        public static int layout_04c = 0x7f0d004c;

        public static int layout_04d = 0x7f0d004d;

        public static int layout_04e = 0x7f0d004e;

        public static int layout_04f = 0x7f0d004f;

        public static int layout_050 = 0x7f0d0050;

        public static int layout_051 = 0x7f0d0051;

        public static int layout_052 = 0x7f0d0052;

        public static int layout_053 = 0x7f0d0053;

        public static int layout_054 = 0x7f0d0054;

        public static int layout_055 = 0x7f0d0055;

        public static int layout_056 = 0x7f0d0056;

        public static int V = 0x7f0d00f0;

        public static int X = 0x7f0d00f1;

        public static int Y = 0x7f0d00f2;

        public static int a0 = 0x7f0d00f3;

        public static int b0 = 0x7f0d00f4;

        public static int c0 = 0x7f0d00f5;

        public static int d0 = 0x7f0d00f6;

        public static int e0 = 0x7f0d00f7;

        public static int A = 0x7f0d00f8;

        public static int F = 0x7f0d00f9;

        public static int G = 0x7f0d00fa;

        public static int H = 0x7f0d00fb;

        public static int I = 0x7f0d00fc;

        public static int J = 0x7f0d00fd;

        public static int K = 0x7f0d00fe;

        public static int L = 0x7f0d00ff;

        public static int M = 0x7f0d0100;

        public static int activity_main = 0x7f0d0101;

        public static int dialog_ads_gun = 0x7f0d0102;

        public static int dialog_gun_detail = 0x7f0d0103;

        public static int dialog_loading_ads = 0x7f0d0104;

        public static int dialog_progress = 0x7f0d0105;

        public static int dialog_rate = 0x7f0d0106;

        public static int g = 0x7f0d0107;

        public static int h = 0x7f0d0108;

        public static int i = 0x7f0d0109;

        public static int j = 0x7f0d010a;

        public static int k = 0x7f0d010b;

        public static int l = 0x7f0d010c;

        public static int layout_native_big = 0x7f0d010d;

        public static int m = 0x7f0d010e;

        public static int n = 0x7f0d010f;

        public static int o = 0x7f0d0110;

        public static int p = 0x7f0d0111;

        public static int q = 0x7f0d0112;

        public static int r = 0x7f0d0113;

        public static int s = 0x7f0d0114;

        public static int t = 0x7f0d0115;

        public static int u = 0x7f0d0116;

        public static int v = 0x7f0d0117;

        public static int w = 0x7f0d0118;

        public static int x = 0x7f0d0119;

        public static int y = 0x7f0d011a;

        public static int z = 0x7f0d011b;

        public static int layout_title = 0x7f0d011c;

        public static int layout_native_ads_loading = 0x7f0d011d;

        public static int layout_stun_gun = 0x7f0d011e;
    }

    public static final class mipmap {

        public static int mipmap_000 = 0x7f100000;

        public static int mipmap_001 = 0x7f100001;

        public static int mipmap_002 = 0x7f100002;
    }

    public static final class raw {

        public static int raw_003 = 0x7f120003;

        public static int raw_004 = 0x7f120004;

        public static int raw_006 = 0x7f120006;

        public static int raw_009 = 0x7f120009;

        public static int raw_00a = 0x7f12000a;

        public static int raw_00b = 0x7f12000b;

        public static int raw_00c = 0x7f12000c;

        public static int raw_00d = 0x7f12000d;

        public static int raw_00f = 0x7f12000f;

        public static int raw_010 = 0x7f120010;

        public static int raw_011 = 0x7f120011;

        public static int raw_012 = 0x7f120012;

        public static int raw_013 = 0x7f120013;

        public static int raw_014 = 0x7f120014;

        public static int raw_016 = 0x7f120016;

        public static int raw_017 = 0x7f120017;

        public static int raw_018 = 0x7f120018;

        public static int raw_019 = 0x7f120019;

        public static int raw_01a = 0x7f12001a;

        public static int raw_01b = 0x7f12001b;

        public static int raw_01c = 0x7f12001c;

        public static int raw_01d = 0x7f12001d;

        public static int raw_01e = 0x7f12001e;

        public static int raw_01f = 0x7f12001f;

        public static int raw_020 = 0x7f120020;

        public static int a = 0x7f120021;

        public static int b = 0x7f120022;

        public static int d = 0x7f120023;

        public static int g = 0x7f120024;

        public static int h = 0x7f120025;

        public static int i = 0x7f120026;

        public static int j = 0x7f120027;

        public static int k = 0x7f120028;

        public static int l = 0x7f120029;

        public static int m = 0x7f12002a;

        public static int n = 0x7f12002b;

        public static int q = 0x7f12002c;

        public static int r = 0x7f12002d;

        public static int s = 0x7f12002e;

        public static int sound_empty_magazine = 0x7f12002f;

        public static int sound_flip = 0x7f120030;

        public static int sound_gun_default = 0x7f120031;

        public static int sound_reload = 0x7f120032;

        public static int sound_reset = 0x7f120033;

        public static int sound_scifi_default = 0x7f120034;

        public static int t = 0x7f120035;

        public static int u = 0x7f120036;

        public static int v = 0x7f120037;

        public static int w = 0x7f120038;

        public static int y = 0x7f120039;
    }

    public static final class string {

        public static int string_0b0 = 0x7f1300b0;

        public static int string_1e3 = 0x7f1301e3;

        public static int string_0b3 = 0x7f1300b3;

        public static int string_1e7 = 0x7f1301e7;

        public static int string_0b4 = 0x7f1300b4;

        public static int string_1e8 = 0x7f1301e8;

        public static int string_0b5 = 0x7f1300b5;

        public static int string_1e9 = 0x7f1301e9;

        public static int string_0bc = 0x7f1300bc;

        public static int string_1ea = 0x7f1301ea;

        public static int string_0bf = 0x7f1300bf;

        public static int string_1ee = 0x7f1301ee;

        public static int string_0c0 = 0x7f1300c0;

        public static int string_1f0 = 0x7f1301f0;

        public static int string_0c2 = 0x7f1300c2;

        public static int string_262 = 0x7f130262;

        public static int string_0c3 = 0x7f1300c3;

        public static int string_263 = 0x7f130263;

        public static int string_0c4 = 0x7f1300c4;

        public static int string_264 = 0x7f130264;

        public static int string_0c5 = 0x7f1300c5;

        public static int string_265 = 0x7f130265;

        public static int string_0c6 = 0x7f1300c6;

        public static int string_267 = 0x7f130267;

        public static int string_0c7 = 0x7f1300c7;

        public static int string_268 = 0x7f130268;

        public static int string_0c9 = 0x7f1300c9;

        public static int string_269 = 0x7f130269;

        public static int string_0cb = 0x7f1300cb;

        public static int string_26c = 0x7f13026c;

        public static int string_0ce = 0x7f1300ce;

        public static int string_26d = 0x7f13026d;

        public static int string_0d0 = 0x7f1300d0;

        public static int string_26e = 0x7f13026e;

        public static int string_0d1 = 0x7f1300d1;

        public static int string_271 = 0x7f130271;

        public static int string_0d2 = 0x7f1300d2;

        public static int string_114 = 0x7f130114;

        public static int string_115 = 0x7f130115;

        public static int string_116 = 0x7f130116;

        public static int string_15f = 0x7f13015f;

        public static int string_1a1 = 0x7f1301a1;

        public static int string_1a2 = 0x7f1301a2;

        public static int string_1a6 = 0x7f1301a6;

        public static int string_01e = 0x7f13001e;

        public static int string_1a7 = 0x7f1301a7;

        public static int string_01f = 0x7f13001f;

        public static int string_1a8 = 0x7f1301a8;

        public static int string_020 = 0x7f130020;

        public static int string_1a9 = 0x7f1301a9;

        public static int string_021 = 0x7f130021;

        public static int string_1b5 = 0x7f1301b5;

        public static int string_022 = 0x7f130022;

        public static int string_1b8 = 0x7f1301b8;

        public static int string_023 = 0x7f130023;

        public static int string_1be = 0x7f1301be;

        public static int string_024 = 0x7f130024;

        public static int string_1bf = 0x7f1301bf;

        public static int string_025 = 0x7f130025;

        public static int string_1c0 = 0x7f1301c0;

        public static int string_026 = 0x7f130026;

        public static int string_1c1 = 0x7f1301c1;

        public static int string_027 = 0x7f130027;

        public static int string_1c2 = 0x7f1301c2;

        public static int string_05f = 0x7f13005f;

        public static int string_1c6 = 0x7f1301c6;

        public static int string_06c = 0x7f13006c;

        public static int string_1c7 = 0x7f1301c7;

        public static int string_06d = 0x7f13006d;

        public static int string_1c8 = 0x7f1301c8;

        public static int string_06f = 0x7f13006f;

        public static int string_1c9 = 0x7f1301c9;

        public static int string_076 = 0x7f130076;

        public static int string_1ca = 0x7f1301ca;

        public static int string_07a = 0x7f13007a;

        public static int string_1cb = 0x7f1301cb;

        public static int string_07b = 0x7f13007b;

        public static int string_1cc = 0x7f1301cc;

        public static int string_07c = 0x7f13007c;

        public static int string_1cd = 0x7f1301cd;

        public static int string_07d = 0x7f13007d;

        public static int string_1cf = 0x7f1301cf;

        public static int string_082 = 0x7f130082;

        public static int string_1d0 = 0x7f1301d0;

        public static int string_083 = 0x7f130083;

        public static int string_1d8 = 0x7f1301d8;

        public static int string_084 = 0x7f130084;

        public static int string_1dd = 0x7f1301dd;

        public static int string_09b = 0x7f13009b;

        public static int string_1de = 0x7f1301de;

        public static int string_09c = 0x7f13009c;

        public static int string_1df = 0x7f1301df;

        public static int string_09d = 0x7f13009d;

        public static int string_1e1 = 0x7f1301e1;

        public static int string_0af = 0x7f1300af;

        public static int string_1e2 = 0x7f1301e2;

        public static int L3 = 0x7f130272;

        public static int w2 = 0x7f130273;

        public static int Q3 = 0x7f130274;

        public static int v2 = 0x7f130275;

        public static int q0 = 0x7f130276;

        public static int A = 0x7f130277;

        public static int B = 0x7f130278;

        public static int C0 = 0x7f130279;

        public static int D = 0x7f13027a;

        public static int E = 0x7f13027b;

        public static int F0 = 0x7f13027c;

        public static int I = 0x7f13027d;

        public static int N = 0x7f13027e;

        public static int R0 = 0x7f13027f;

        public static int T = 0x7f130280;

        public static int W = 0x7f130281;

        public static int a = 0x7f130282;

        public static int a0 = 0x7f130283;

        public static int added_to_favourite = 0x7f130284;

        public static int adjust_app_token = 0x7f130285;

        public static int app_open_ad_id = 0x7f130286;

        public static int app_open_ad_unit_id = 0x7f130287;

        public static int banner_ad_id = 0x7f130288;

        public static int banner_ad_unit_id = 0x7f130289;

        public static int change_background = 0x7f13028a;

        public static int e0 = 0x7f13028b;

        public static int g0 = 0x7f13028c;

        public static int h0 = 0x7f13028d;

        public static int interstitial_ad_id = 0x7f13028e;

        public static int interstitial_ad_unit_id = 0x7f13028f;

        public static int j0 = 0x7f130290;

        public static int language = 0x7f130291;

        public static int m0 = 0x7f130292;

        public static int native_ad_id = 0x7f130293;

        public static int native_ad_unit_id = 0x7f130294;

        public static int native_language = 0x7f130295;

        public static int p = 0x7f130296;

        public static int removed_from_favourite = 0x7f130297;

        public static int rewarded_ad_id = 0x7f130298;

        public static int rewarded_ad_unit_id = 0x7f130299;

        public static int s0 = 0x7f13029a;

        public static int setting = 0x7f13029b;

        public static int t0 = 0x7f13029c;

        public static int title_bomb = 0x7f13029d;

        public static int title_gun = 0x7f13029e;

        public static int title_main = 0x7f13029f;

        public static int title_scifi_gun = 0x7f1302a0;

        public static int title_weapon_chest = 0x7f1302a1;

        public static int u0 = 0x7f1302a2;
    }

    public static final class style {

        public static int style_30c = 0x7f14030c;

        public static int style_24d = 0x7f14024d;
    }

    public static final class styleable {

        public static int[] styleableAttrs = { 0x7f04047a, 0x7f04047b };

        public static int styleableFirst = 0;

        public static int styleableSecond = 1;
    }

    public static final class xml {

        public static int xml_000 = 0x7f160000;

        public static int xml_001 = 0x7f160001;

        public static int xml_005 = 0x7f160005;

        public static int remote_config_defaults = 0x7f160006;
    }
}
