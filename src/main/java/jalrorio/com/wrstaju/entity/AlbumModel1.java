package jalrorio.com.wrstaju.entity;

/**
 * LitePal row of a public photo album, in a table of its own: the fields of AlbumModel.
 */
public class AlbumModel1 extends AlbumModel {
}
