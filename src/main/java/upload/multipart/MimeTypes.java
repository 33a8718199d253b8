package upload.multipart;

/**
 * Constant holder for MIME type strings. The five values ending in a slash (audio, image, text,
 * video, application) are prefixes, for matching a full type by its start, and never a full type.
 */
public final class MimeTypes {

    /** Audio MIME type */
    public static final String MIME_AUDIO_PREFIX = "audio/";

    /** Basic MIME type */
    public static final String MIME_AUDIO_BASIC = "audio/basic";

    /** Mid MIME type */
    public static final String MIME_AUDIO_MID = "audio/mid";

    /** MPEG MIME type */
    public static final String MIME_AUDIO_MPEG = "audio/mpeg";

    /** X-AIFF MIME type */
    public static final String MIME_AUDIO_X_AIFF = "audio/x-aiff";

    /** X-MPEGURL MIME type */
    public static final String MIME_AUDIO_X_MPEGURL = "audio/x-mpegurl";

    /** X-PN-REALAUDIO MIME type */
    public static final String MIME_AUDIO_X_PN_REALAUDIO = "audio/x-pn-realaudio";

    /** X-WAV MIME type */
    public static final String MIME_AUDIO_X_WAV = "audio/x-wav";

    /** IMAGE MIME type */
    public static final String MIME_IMAGE_PREFIX = "image/";

    /** BMP MIME type */
    public static final String MIME_IMAGE_BMP = "image/bmp";

    /** COD MIME type */
    public static final String MIME_IMAGE_COD = "image/cod";

    /** GIF MIME type */
    public static final String MIME_IMAGE_GIF = "image/gif";

    /** IEF MIME type */
    public static final String MIME_IMAGE_IEF = "image/ief";

    /** JPEG MIME type */
    public static final String MIME_IMAGE_JPEG = "image/jpeg";

    /** PIPEG MIME type */
    public static final String MIME_IMAGE_PIPEG = "image/pipeg";

    /** SVG MIME type */
    public static final String MIME_IMAGE_SVG_XML = "image/svg+xml";

    /** TIFF MIME type */
    public static final String MIME_IMAGE_TIFF = "image/tiff";

    /** X-CMU-RASTER MIME type */
    public static final String MIME_IMAGE_X_CMU_RASTER = "image/x-cmu-raster";

    /** X-CMX MIME type */
    public static final String MIME_IMAGE_X_CMX = "image/x-cmx";

    /** X-ICON MIME type */
    public static final String MIME_IMAGE_X_ICON = "image/x-icon";

    /** X-PORTABLE-ANYMAP MIME type */
    public static final String MIME_IMAGE_X_PORTABLE_ANYMAP = "image/x-portable-anymap";

    /** X-PORTABLE-BITMAP MIME type */
    public static final String MIME_IMAGE_X_PORTABLE_BITMAP = "image/x-portable-bitmap";

    /** X-PORTABLE-GRAYMAP MIME type */
    public static final String MIME_IMAGE_X_PORTABLE_GRAYMAP = "image/x-portable-graymap";

    /** X-PORTABLE-PIXMAP MIME type */
    public static final String MIME_IMAGE_X_PORTABLE_PIXMAP = "image/x-portable-pixmap";

    /** X-RGB MIME type */
    public static final String MIME_IMAGE_X_RGB = "image/x-rgb";

    /** X-XBITMAP MIME type */
    public static final String MIME_IMAGE_X_XBITMAP = "image/x-xbitmap";

    /** X-XPIXMAP MIME type */
    public static final String MIME_IMAGE_X_XPIXMAP = "image/x-xpixmap";

    /** X-XWINDOWDUMP MIME type */
    public static final String MIME_IMAGE_X_XWINDOWDUMP = "image/x-xwindowdump";

    /** TEXT MIME type */
    public static final String MIME_TEXT_PREFIX = "text/";

    /** CSS MIME type */
    public static final String MIME_TEXT_CSS = "text/css";

    /** CSV MIME type */
    public static final String MIME_TEXT_CSV = "text/csv";

    /** H323 MIME type */
    public static final String MIME_TEXT_H323 = "text/h323";

    /** HTML MIME type */
    public static final String MIME_TEXT_HTML = "text/html";

    /** IULS MIME type */
    public static final String MIME_TEXT_IULS = "text/iuls";

    /** PLAIN MIME type */
    public static final String MIME_TEXT_PLAIN = "text/plain";

    /** RICHTEXT MIME type */
    public static final String MIME_TEXT_RICHTEXT = "text/richtext";

    /** SCRIPTLET MIME type */
    public static final String MIME_TEXT_SCRIPTLET = "text/scriptlet";

    /** TAB-SEPARATED-VALUES MIME type */
    public static final String MIME_TEXT_TAB_SEPARATED_VALUES = "text/tab-separated-values";

    /** WEBVIEWHTML MIME type */
    public static final String MIME_TEXT_WEBVIEWHTML = "text/webviewhtml";

    /** X-COMPONENT MIME type */
    public static final String MIME_TEXT_X_COMPONENT = "text/x-component";

    /** X-SETEXT MIME type */
    public static final String MIME_TEXT_X_SETEXT = "text/x-setext";

    /** X-VCARD MIME type */
    public static final String MIME_TEXT_X_VCARD = "text/x-vcard";

    /** XML MIME type */
    public static final String MIME_TEXT_XML = "text/xml";

    /** VIDEO MIME type */
    public static final String MIME_VIDEO_PREFIX = "video/";

    /** MPEG MIME type */
    public static final String MIME_VIDEO_MPEG = "video/mpeg";

    /** QUICKTIME MIME type */
    public static final String MIME_VIDEO_QUICKTIME = "video/quicktime";

    /** X-LA-ASF MIME type */
    public static final String MIME_VIDEO_X_LA_ASF = "video/x-la-asf";

    /** X-MS-ASF MIME type */
    public static final String MIME_VIDEO_X_MS_ASF = "video/x-ms-asf";

    /** AVI MIME type */
    public static final String MIME_VIDEO_AVI = "video/avi";

    /** X-SGI-MOVIE MIME type */
    public static final String MIME_VIDEO_X_SGI_MOVIE = "video/x-sgi-movie";

    /** ZIP  MIME type */
    public static final String MIME_APPLICATION_ZIP  = "application/zip";

    /** XML MIME type */
    public static final String MIME_APPLICATION_XML = "application/xml";

    /** X-WAIS-SOURCE MIME type */
    public static final String MIME_APPLICATION_X_WAIS_SOURCE = "application/x-wais-source";

    /** X-X509-CA-CERT MIME type */
    public static final String MIME_APPLICATION_X_X509_CA_CERT = "application/x-x509-ca-cert";

    /** YND.MS-PKIPKO MIME type */
    public static final String MIME_APPLICATION_YND_MS_PKIPKO = "application/ynd.ms-pkipko";

    /** X-MSPUBLISHER MIME type */
    public static final String MIME_APPLICATION_X_MSPUBLISHER = "application/x-mspublisher";

    /** X-MSSCHEDULE MIME type */
    public static final String MIME_APPLICATION_X_MSSCHEDULE = "application/x-msschedule";

    /** X-MSTERMINAL MIME type */
    public static final String MIME_APPLICATION_X_MSTERMINAL = "application/x-msterminal";

    /** X-MSWRITE MIME type */
    public static final String MIME_APPLICATION_X_MSWRITE = "application/x-mswrite";

    /** X-NETCDF MIME type */
    public static final String MIME_APPLICATION_X_NETCDF = "application/x-netcdf";

    /** X-PERFMON MIME type */
    public static final String MIME_APPLICATION_X_PERFMON = "application/x-perfmon";

    /** X-PKCS12 MIME type */
    public static final String MIME_APPLICATION_X_PKCS12 = "application/x-pkcs12";

    /** X-PKCS7-CERTIFICATES MIME type */
    public static final String MIME_APPLICATION_X_PKCS7_CERTIFICATES = "application/x-pkcs7-certificates";

    /** X-PKCS7-CERTREQRESP MIME type */
    public static final String MIME_APPLICATION_X_PKCS7_CERTREQRESP = "application/x-pkcs7-certreqresp";

    /** X-PKCS7-MIME MIME type */
    public static final String MIME_APPLICATION_X_PKCS7_MIME = "application/x-pkcs7-mime";

    /** X-PKCS7-SIGNATURE MIME type */
    public static final String MIME_APPLICATION_X_PKCS7_SIGNATURE = "application/x-pkcs7-signature";

    /** X-SH MIME type */
    public static final String MIME_APPLICATION_X_SH = "application/x-sh";

    /** X-SHAR MIME type */
    public static final String MIME_APPLICATION_X_SHAR = "application/x-shar";

    /** X-SHOCKWAVE-FLASH MIME type */
    public static final String MIME_APPLICATION_X_SHOCKWAVE_FLASH = "application/x-shockwave-flash";

    /** X-STUFFIT MIME type */
    public static final String MIME_APPLICATION_X_STUFFIT = "application/x-stuffit";

    /** X-SV4CPIO MIME type */
    public static final String MIME_APPLICATION_X_SV4CPIO = "application/x-sv4cpio";

    /** X-SV4CRC MIME type */
    public static final String MIME_APPLICATION_X_SV4CRC = "application/x-sv4crc";

    /** X-TAR MIME type */
    public static final String MIME_APPLICATION_X_TAR = "application/x-tar";

    /** X-TCL MIME type */
    public static final String MIME_APPLICATION_X_TCL = "application/x-tcl";

    /** X-TEX MIME type */
    public static final String MIME_APPLICATION_X_TEX = "application/x-tex";

    /** X-TEXINFO MIME type */
    public static final String MIME_APPLICATION_X_TEXINFO = "application/x-texinfo";

    /** X-TROFF MIME type */
    public static final String MIME_APPLICATION_X_TROFF = "application/x-troff";

    /** X-TROFF-MAN MIME type */
    public static final String MIME_APPLICATION_X_TROFF_MAN = "application/x-troff-man";

    /** X-TROFF-ME MIME type */
    public static final String MIME_APPLICATION_X_TROFF_ME = "application/x-troff-me";

    /** X-TROFF-MS MIME type */
    public static final String MIME_APPLICATION_X_TROFF_MS = "application/x-troff-ms";

    /** X-USTAR MIME type */
    public static final String MIME_APPLICATION_X_USTAR = "application/x-ustar";

    /** X-MSMONEY MIME type */
    public static final String MIME_APPLICATION_X_MSMONEY = "application/x-msmoney";

    /** RTF MIME type */
    public static final String MIME_APPLICATION_RTF = "application/rtf";

    /** OCTET-STREAM MIME type */
    public static final String MIME_APPLICATION_OCTET_STREAM = "application/octet-stream";

    /** HTA MIME type */
    public static final String MIME_APPLICATION_HTA = "application/hta";

    /** VND.MS-OUTLOOK MIME type */
    public static final String MIME_APPLICATION_VND_MS_OUTLOOK = "application/vnd.ms-outlook";

    /** OLESCRIPT MIME type */
    public static final String MIME_APPLICATION_OLESCRIPT = "application/olescript";

    /** PKCS10 MIME type */
    public static final String MIME_APPLICATION_PKCS10 = "application/pkcs10";

    /** PICS-RULES MIME type */
    public static final String MIME_APPLICATION_PICS_RULES = "application/pics-rules";

    /** VND.MS-WORKS MIME type */
    public static final String MIME_APPLICATION_VND_MS_WORKS = "application/vnd.ms-works";

    /** X-MSCLIP MIME type */
    public static final String MIME_APPLICATION_X_MSCLIP = "application/x-msclip";

    /** ENVOY MIME type */
    public static final String MIME_APPLICATION_ENVOY = "application/envoy";

    /** VND.MS-PKISTL MIME type */
    public static final String MIME_APPLICATION_VND_MS_PKISTL = "application/vnd.ms-pkistl";

    /** X-MSMEDIAVIEW MIME type */
    public static final String MIME_APPLICATION_X_MSMEDIAVIEW = "application/x-msmediaview";

    /** X-IPHONE MIME type */
    public static final String MIME_APPLICATION_X_IPHONE = "application/x-iphone";

    /** X-COMPRESS MIME type */
    public static final String MIME_APPLICATION_X_COMPRESS = "application/x-compress";

    /** APPLICATION MIME type */
    public static final String MIME_APPLICATION_PREFIX = "application/";

    /** WINHLP MIME type */
    public static final String MIME_APPLICATION_WINHLP = "application/winhlp";

    /** VND.MS-PKICERTSTORE MIME type */
    public static final String MIME_APPLICATION_VND_MS_PKICERTSTORE = "application/vnd.ms-pkicertstore";

    /** X-CSH MIME type */
    public static final String MIME_APPLICATION_X_CSH = "application/x-csh";

    /** X-BCPIO MIME type */
    public static final String MIME_APPLICATION_X_BCPIO = "application/x-bcpio";

    /** ODA MIME type */
    public static final String MIME_APPLICATION_ODA = "application/oda";

    /** X-JAVASCRIPT MIME type */
    public static final String MIME_APPLICATION_X_JAVASCRIPT = "application/x-javascript";

    /** X-MSCARDFILE MIME type */
    public static final String MIME_APPLICATION_X_MSCARDFILE = "application/x-mscardfile";

    /** SET-PAYMENT-INITIATION MIME type */
    public static final String MIME_APPLICATION_SET_PAYMENT_INITIATION = "application/set-payment-initiation";

    /** VND.MS-EXCEL MIME type */
    public static final String MIME_APPLICATION_VND_MS_EXCEL = "application/vnd.ms-excel";

    /** X-HDF MIME type */
    public static final String MIME_APPLICATION_X_HDF = "application/x-hdf";

    /** X-GZIP MIME type */
    public static final String MIME_APPLICATION_X_GZIP = "application/x-gzip";

    /** VND.MS-POWERPOINT MIME type */
    public static final String MIME_APPLICATION_VND_MS_POWERPOINT = "application/vnd.ms-powerpoint";

    /** X-CDF MIME type */
    public static final String MIME_APPLICATION_X_CDF = "application/x-cdf";

    /** VND.MS-PROJECT MIME type */
    public static final String MIME_APPLICATION_VND_MS_PROJECT = "application/vnd.ms-project";

    /** X-DVI MIME type */
    public static final String MIME_APPLICATION_X_DVI = "application/x-dvi";

    /** X-COMPRESSED MIME type */
    public static final String MIME_APPLICATION_X_COMPRESSED = "application/x-compressed";

    /** X-GTAR MIME type */
    public static final String MIME_APPLICATION_X_GTAR = "application/x-gtar";

    /** PKIX-CRL MIME type */
    public static final String MIME_APPLICATION_PKIX_CRL = "application/pkix-crl";

    /** PDF MIME type */
    public static final String MIME_APPLICATION_PDF = "application/pdf";

    /** X-CPIO MIME type */
    public static final String MIME_APPLICATION_X_CPIO = "application/x-cpio";

    /** X-INTERNET-SIGNUP MIME type */
    public static final String MIME_APPLICATION_X_INTERNET_SIGNUP = "application/x-internet-signup";

    /** X-MSACCESS MIME type */
    public static final String MIME_APPLICATION_X_MSACCESS = "application/x-msaccess";

    /** X-LATEX MIME type */
    public static final String MIME_APPLICATION_X_LATEX = "application/x-latex";

    /** MSWORD MIME type */
    public static final String MIME_APPLICATION_MSWORD = "application/msword";

    /** SET-REGISTRATION-INITIATION MIME type */
    public static final String MIME_APPLICATION_SET_REGISTRATION_INITIATION = "application/set-registration-initiation";

    /** POSTSCRIPT MIME type */
    public static final String MIME_APPLICATION_POSTSCRIPT = "application/postscript";

    /** X-MSDOWNLOAD MIME type */
    public static final String MIME_APPLICATION_X_MSDOWNLOAD = "application/x-msdownload";

    /** X-DIRECTOR MIME type */
    public static final String MIME_APPLICATION_X_DIRECTOR = "application/x-director";

    /** VND.MS-PKISECCAT MIME type */
    public static final String MIME_APPLICATION_VND_MS_PKISECCAT = "application/vnd.ms-pkiseccat";

    /** INTERNET-PROPERTY-STREAM MIME type */
    public static final String MIME_APPLICATION_INTERNET_PROPERTY_STREAM = "application/internet-property-stream";

    /** FUTURESPLASH MIME type */
    public static final String MIME_APPLICATION_FUTURESPLASH = "application/futuresplash";

    /** FRACTALS MIME type */
    public static final String MIME_APPLICATION_FRACTALS = "application/fractals";

    /** MAC-BINHEX40 MIME type */
    public static final String MIME_APPLICATION_MAC_BINHEX40 = "application/mac-binhex40";

    /** X-MSMETAFILE MIME type */
    public static final String MIME_APPLICATION_X_MSMETAFILE = "application/x-msmetafile";
}
