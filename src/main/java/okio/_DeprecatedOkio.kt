/*
 * Gathers object methods that each forward to the matching top-level okio function or extension,
 * so callers can reach them through _DeprecatedOkio. No method adds logic of its own. The result
 * and any exception come from the call it forwards to. The @Throws annotations expose those
 * checked exceptions to Java callers.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

object _DeprecatedOkio {
  @Throws(FileNotFoundException::class)
  fun appendingSink(file: File): Sink {
    return file.appendingSink()
  }

  fun blackhole(): Sink {
    // Qualified so the top-level function is called, not this member.
    return okio.blackhole()
  }

  fun buffer(sink: Sink): BufferedSink {
    return sink.buffer()
  }

  @Throws(FileNotFoundException::class)
  fun sink(file: File): Sink {
    return file.sink()
  }

  @Throws(FileNotFoundException::class)
  fun source(file: File): Source {
    return file.source()
  }

  fun buffer(source: Source): BufferedSource {
    return source.buffer()
  }

  fun sink(outputStream: OutputStream): Sink {
    return outputStream.sink()
  }

  fun source(inputStream: InputStream): Source {
    return inputStream.source()
  }

  /**
   * The spread operator passes each OpenOption on individually rather than as one array argument.
   */
  @Throws(IOException::class)
  fun sink(path: Path, vararg options: OpenOption): Sink {
    return path.sink(*options)
  }

  @Throws(IOException::class)
  fun source(path: Path, vararg options: OpenOption): Source {
    return path.source(*options)
  }

  @Throws(IOException::class)
  fun sink(socket: Socket): Sink {
    return socket.sink()
  }

  @Throws(IOException::class)
  fun source(socket: Socket): Source {
    return socket.source()
  }
}
