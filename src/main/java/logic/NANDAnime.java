/*
 * Describes, in ObjectCreator's text form, a closed black-lined white shape through four points
 * six pixels around (62,33) for the output bubble. setAnimeString receives it after the ANDAnime
 * constructor has run.
 */
package logic;

//ANDの形に出力の丸を付ける
class NANDAnime extends ANDAnime {

  public NANDAnime() {
    String str ="";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
    str += "anime.AnimeBPoint[x=62,y=27,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=56,y=33,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=62,y=39,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=68,y=33,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[]";

    setAnimeString(str);
  }
}
