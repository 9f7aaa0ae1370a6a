package pl.velrevia.littlepiano.library;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int adLayout=0x7f060003;
        public static final int btnCloseOptions=0x7f060007;
        public static final int btnInfo=0x7f060000;
        public static final int btnOptions=0x7f060001;
        public static final int btnReplay=0x7f060002;
        public static final int keyboard=0x7f060004;
        public static final int spnInstrument=0x7f060005;
        public static final int spnMelody=0x7f060006;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int options=0x7f030001;
    }
    public static final class raw {
        public static final int audio_36=0x7f040000;
        public static final int audio_37=0x7f040001;
        public static final int audio_38=0x7f040002;
        public static final int audio_39=0x7f040003;
        public static final int audio_40=0x7f040004;
        public static final int audio_41=0x7f040005;
        public static final int audio_42=0x7f040006;
        public static final int audio_43=0x7f040007;
        public static final int audio_44=0x7f040008;
        public static final int audio_45=0x7f040009;
        public static final int audio_46=0x7f04000a;
        public static final int audio_47=0x7f04000b;
        public static final int audio_48=0x7f04000c;
        public static final int audio_49=0x7f04000d;
        public static final int audio_50=0x7f04000e;
        public static final int audio_51=0x7f04000f;
        public static final int audio_52=0x7f040010;
        public static final int audio_53=0x7f040011;
        public static final int dzwony_01_c2=0x7f040012;
        public static final int dzwony_02_cis2=0x7f040013;
        public static final int dzwony_03_d2=0x7f040014;
        public static final int dzwony_04_dis2=0x7f040015;
        public static final int dzwony_05_e2=0x7f040016;
        public static final int dzwony_06_f2=0x7f040017;
        public static final int dzwony_07_fis2=0x7f040018;
        public static final int dzwony_08_g2=0x7f040019;
        public static final int dzwony_09_gis2=0x7f04001a;
        public static final int dzwony_10_a2=0x7f04001b;
        public static final int dzwony_11_b2=0x7f04001c;
        public static final int dzwony_12_h2=0x7f04001d;
        public static final int dzwony_13_c3=0x7f04001e;
        public static final int dzwony_14_cis3=0x7f04001f;
        public static final int gitara_nylon_10_a=0x7f040020;
        public static final int gitara_nylon_11_b=0x7f040021;
        public static final int gitara_nylon_12_h=0x7f040022;
        public static final int gitara_nylon_13_c2=0x7f040023;
        public static final int gitara_nylon_14_cis2=0x7f040024;
        public static final int gitara_nylon_1_c=0x7f040025;
        public static final int gitara_nylon_2_cis=0x7f040026;
        public static final int gitara_nylon_3_d=0x7f040027;
        public static final int gitara_nylon_4_dis=0x7f040028;
        public static final int gitara_nylon_5_e=0x7f040029;
        public static final int gitara_nylon_6_f=0x7f04002a;
        public static final int gitara_nylon_7_fis=0x7f04002b;
        public static final int gitara_nylon_8_g=0x7f04002c;
        public static final int gitara_nylon_9_gis=0x7f04002d;
        public static final int perkusja_normalized_01=0x7f04002e;
        public static final int perkusja_normalized_02=0x7f04002f;
        public static final int perkusja_normalized_03=0x7f040030;
        public static final int perkusja_normalized_04=0x7f040031;
        public static final int perkusja_normalized_05=0x7f040032;
        public static final int perkusja_normalized_06=0x7f040033;
        public static final int perkusja_normalized_07=0x7f040034;
        public static final int perkusja_normalized_08=0x7f040035;
        public static final int perkusja_normalized_09=0x7f040036;
        public static final int perkusja_normalized_10=0x7f040037;
        public static final int perkusja_normalized_11=0x7f040038;
        public static final int perkusja_normalized_12=0x7f040039;
        public static final int perkusja_normalized_13=0x7f04003a;
        public static final int perkusja_normalized_14=0x7f04003b;
        public static final int skrzypce_a=0x7f04003c;
        public static final int skrzypce_b=0x7f04003d;
        public static final int skrzypce_c=0x7f04003e;
        public static final int skrzypce_c2=0x7f04003f;
        public static final int skrzypce_cis=0x7f040040;
        public static final int skrzypce_cis2=0x7f040041;
        public static final int skrzypce_d=0x7f040042;
        public static final int skrzypce_dis=0x7f040043;
        public static final int skrzypce_e=0x7f040044;
        public static final int skrzypce_f=0x7f040045;
        public static final int skrzypce_fis=0x7f040046;
        public static final int skrzypce_g=0x7f040047;
        public static final int skrzypce_gis=0x7f040048;
        public static final int skrzypce_h=0x7f040049;
        public static final int trabka_10_a=0x7f04004a;
        public static final int trabka_11_b=0x7f04004b;
        public static final int trabka_12_h=0x7f04004c;
        public static final int trabka_13_c2=0x7f04004d;
        public static final int trabka_14_cis2=0x7f04004e;
        public static final int trabka_1_c=0x7f04004f;
        public static final int trabka_2_cis=0x7f040050;
        public static final int trabka_3_d=0x7f040051;
        public static final int trabka_4_dis=0x7f040052;
        public static final int trabka_5_e=0x7f040053;
        public static final int trabka_6_f=0x7f040054;
        public static final int trabka_7_fis=0x7f040055;
        public static final int trabka_8_g=0x7f040056;
        public static final int trabka_9_gis=0x7f040057;
        public static final int wibrafon_a=0x7f040058;
        public static final int wibrafon_b=0x7f040059;
        public static final int wibrafon_c=0x7f04005a;
        public static final int wibrafon_c2=0x7f04005b;
        public static final int wibrafon_cis=0x7f04005c;
        public static final int wibrafon_cis2=0x7f04005d;
        public static final int wibrafon_d=0x7f04005e;
        public static final int wibrafon_dis=0x7f04005f;
        public static final int wibrafon_e=0x7f040060;
        public static final int wibrafon_f=0x7f040061;
        public static final int wibrafon_fis=0x7f040062;
        public static final int wibrafon_g=0x7f040063;
        public static final int wibrafon_gis=0x7f040064;
        public static final int wibrafon_h=0x7f040065;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int close_options=0x7f050007;
        public static final int hello=0x7f050000;
        public static final int info=0x7f050002;
        public static final int info_body=0x7f050008;
        public static final int instrument=0x7f050005;
        public static final int melody=0x7f050006;
        public static final int options=0x7f050003;
        public static final int replay=0x7f050004;
    }
}
