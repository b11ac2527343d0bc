package jalrorio.com.wrstaju.entity;

/**
 * LitePal row of an encrypted video album, in a table of its own: the fields of AlbumModel.
 */
public class AlbumModel2 extends AlbumModel {
}
