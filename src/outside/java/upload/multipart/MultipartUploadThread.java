/*
 * Sends one multipart/form-data upload over a Transport and then reads the server's reply.
 * writeRequestBody drives the flow: form fields first, then each file with its part header and
 * contents, then the closing boundary. Only after the whole body is written does handleResponse
 * check the status code and pass the response text to the transfer's listener. The Content-Type
 * header carries transfer.boundary, while the body parts are separated with transfer.boundaryLine
 * and getEndBoundary from that same shared transfer, which also holds the parameters, files and
 * byte counters.
 */
package upload.multipart;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import com.anbase.downup.HttpRequest;
import com.anbase.downup.StreamUtils;
import com.anbase.downup.Transport;
import com.anbase.downup.trans.TransManager;
import com.anbase.downup.trans.TransThread;
import com.anbase.downup.trans.Transfer;
import com.anbase.downup.uploads.FileWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class MultipartUploadThread extends TransThread {
  /**读写文件时使用的缓冲区大小4k*/
  public static final int BUFFER_SIZE = 1024 * 4;

  public MultipartUploadThread(Context context, TransManager dm, Transfer transfer) {
    super(context, dm, transfer);
  }

  @Override
  public void addRequestHeaders(InnerState finalInfo, HttpRequest request) throws UnsupportedEncodingException {
    // With no files the connection is marked close; with one or more files, for example two,
    // Keep-Alive is sent instead.
    if (request.getTransfer().files.size() < 1) {
      request.addHeader("Connection", "close");
    } else {
      request.addHeader("Connection", "Keep-Alive");
    }
    request.addHeader("ENCTYPE", "multipart/form-data");
    request.addHeader("Content-Type",
        "multipart/form-data; boundary=" + transfer.boundary);
  }

  /**
   * Each parameter pair is preceded by the boundary line and then written as the part that
   * buildParamPart builds; an empty parameter list writes nothing.
   */
  public final void writeFormFields(OutputStream os) throws IOException {
    List<Pair<String, String>> fields = transfer.getParams();
    byte[] fieldstart = transfer.boundaryLine;
    if (!fields.isEmpty()) {
      for (Pair<String, String> pair : fields) {
        os.write(fieldstart, 0, fieldstart.length);
        byte[] field = transfer.buildParamPart(pair.first, pair.second);
        os.write(field, 0, field.length);
      }
    }
  }

  public final void handleResponse(Transport transport)
      throws IOException, StopRequestException {
    int responseCode = transport.getResponseCode();
    // Only 200 and 206 count as success; any other code, for example 500, stops the request with
    // that code in the message.
    if (responseCode != 206 && responseCode != 200) {
      throw new StopRequestException(responseCode, "http error " + responseCode);
    }
    final UploadTransfer transfer = (UploadTransfer) this.transfer;
    // The response body is read into a string only when a listener is set; otherwise it is not
    // read here.
    if(transfer.resultListener != null) {
      final String result = StreamUtils.readString(transport.getInputStream());
      transfer.resultListener.onResult(result);
    }
  }

  @Override
  public void writeRequestBody(State dm, InnerState finalInfo,
      Transport transport) throws StopRequestException, IOException, RetryException {
    // Order matters: every part, ending with the closing boundary, is written before the response
    // is read.
    OutputStream out = transport.getOutputStream();
    writeFormFields(out);
    writeFiles(out, dm, finalInfo);
    byte[] fieldend = transfer.getEndBoundary();
    out.write(fieldend, 0, fieldend.length);
    handleResponse(transport);
  }

  /**
   * Sums the declared lengths, so files of 1000 and 2500 bytes give 3500; an empty list gives 0.
   */
  public final long totalFileLength(List<FileWrapper> files) {
    long length = 0;
    for (FileWrapper file : files) {
      length += file.getLength();
    }
    return length;
  }

  public final void closeQuietly(InputStream stream) {
    if (stream != null) {
      try {
        stream.close();
      } catch (Exception e) {
        //Ignore exception.
      }
    }
  }


  public final void writeFiles(OutputStream out, State dm, InnerState finalInfo)
      throws IOException, StopRequestException {
    List<FileWrapper> files = transfer.files;
    byte[] fieldstart = transfer.boundaryLine;
    // totalBytes is set before any byte is sent, while currentBytes keeps growing across all
    // files, so progress covers the whole upload.
    transfer.totalBytes = totalFileLength(files);
    for (FileWrapper file : files) {
      out.write(fieldstart, 0, fieldstart.length);
      byte[] field = file.getHeaderBytes();
      out.write(field, 0, field.length);
      InputStream in = file.getInputStream();
      byte[] buffer = new byte[BUFFER_SIZE];
      try {
        int w;
        // Reads up to 4 KB at a time until read returns 0 or -1; a 10000-byte file goes out as
        // 4096, 4096 and 1808 bytes, with a progress report and a checkState call after each
        // chunk.
        while ((w = in.read(buffer, 0, BUFFER_SIZE)) > 0) {
          out.write(buffer, 0, w);
          transfer.currentBytes += w;
          reportProgress(transfer, finalInfo);
          if (w > 0) {
            dm.gotData = true;
          }
          FLog.log("TransManager", "upload " + transfer.currentBytes
              + " for " + transfer.name);
          checkState();
          //每次写完都判断一下状态。
        }

      } finally {
        // Runs even when a write or checkState throws, so each file's stream is closed.
        closeQuietly(in);
      }
    }
  }


}
