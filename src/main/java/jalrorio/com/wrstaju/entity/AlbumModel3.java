package jalrorio.com.wrstaju.entity;

/**
 * LitePal row of a public video album, in a table of its own: the fields of AlbumModel.
 */
public class AlbumModel3 extends AlbumModel {
}
