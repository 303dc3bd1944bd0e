/*
 * Maps one fetch step for its ProgramFetcher, with the step picked by kind. Kind 0 takes a
 * ProgramSpec, fetches the program for that id and version under a trace, and checks the response
 * in turn. It returns ProgramFetcher.failure at the first check that fails, or a FetchResult built
 * from the parsed response. Any other kind takes a Platform and either accepts it or reports it
 * and throws.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class FetchResultMapper implements Transform {
    public final int kind;
    public final ProgramFetcher owner;

    public FetchResultMapper(ProgramFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        ProgramFetcher fetcher = this.owner;
        // Kind is fixed at construction, so each mapper always runs the same branch: 0 handles a
        // spec and every other value handles a platform.
        switch (this.kind) {
            case 0:
                int status;
                int resultStatus = 2;
                FetchResult result;
                ProgramSpec spec = (ProgramSpec) obj;
                LazyValue platformSupplier = fetcher.platformSupplier;
                String id = spec.getInfo().getId();
                String version = spec.getInfo().getVersion();
                EventReporter reporter = fetcher.reporter;
                Trace trace = reporter.startTrace(15203);
                FetchResponse response;
                // The trace ends on both paths: the catch marks it failed, ends it in the finally
                // and rethrows the original throwable, while a successful fetch ends it right
                // after the status is read.
                try {
                    trace.start();
                    response = ProgramRequests.fetch(fetcher.context, (Platform) platformSupplier.get(), id, version, fetcher.requestOptions);
                } catch (Throwable th) {
                    try {
                        trace.fail(th);
                        throw th;
                    } finally {
                        trace.end();
                    }
                }
                status = response.status;
                trace.end();
                // Status 2 fails at once with code 4, before the body is looked at.
                if (status == 2) {
                    reporter.report(15208);
                    result = ProgramFetcher.failure(4);
                } else {
                    byte[] body = response.body;
                    // A null body and a zero-length body are treated the same, and both give
                    // failure 8.
                    if (body == null || body.length == 0) {
                        reporter.report(5010);
                        result = ProgramFetcher.failure(8);
                    } else {
                        ProgramResponse parsed;
                        // Parse failures return directly: invalid data gives 9, and a
                        // NullPointerException during parsing gives 10.
                        try {
                            parsed = ProgramResponse.parseFrom(body, ExtensionRegistry.getEmptyRegistry());
                        } catch (InvalidMessageException e) {
                            reporter.reportError(15205, e);
                            return ProgramFetcher.failure(9);
                        } catch (NullPointerException e) {
                            reporter.report(15210);
                            return ProgramFetcher.failure(10);
                        }
                        // The parsed response is rejected with 11 if its id or version is empty or
                        // its metadata serializes to zero bytes.
                        if (parsed.getInfo().getId().isEmpty() || parsed.getInfo().getVersion().isEmpty() || parsed.getMetadata().toByteArray().length == 0) {
                            reporter.report(15207);
                            result = ProgramFetcher.failure(11);
                        } else if (!spec.equals(ProgramSpec.getDefaultInstance()) && (!TextUtils.equals(spec.getInfo().getId(), parsed.getInfo().getId()) || !TextUtils.equals(spec.getInfo().getVersion(), parsed.getInfo().getVersion()))) {
                            reporter.report(15209);
                            result = ProgramFetcher.failure(11);
                        } else {
                            if (status == 4) {
                                // Write the program to a temporary file and check its signature before accepting it
                                ProgramVerifier verifier = fetcher.verifier;
                                byte[] programBytes = parsed.getProgram().toByteArray();
                                File file = verifier.file;
                                // This stays false when writing or verifying throws, so any
                                // exception here ends in failure 12 after the error is reported.
                                boolean verified = false;
                                try {
                                    FileUtil.prepareFile(file);
                                    FileUtil.writeBytes(file, programBytes);
                                    verified = SignatureVerifier.verify(file);
                                } catch (GeneralSecurityException | IOException e) {
                                    verifier.reporter.reportError(2027, e);
                                }
                                // The temporary file is deleted whether or not verification
                                // succeeded, before the verdict is acted on.
                                try {
                                    file.delete();
                                } catch (SecurityException e) {
                                    // the temporary file is only cleaned up on a best-effort basis
                                }
                                if (!verified) {
                                    reporter.report(15206);
                                    return ProgramFetcher.failure(12);
                                }
                                status = 4;
                            }
                            ProgramInfo info;
                            ProgramSpec builtSpec;
                            Bytes bytes;
                            MessageBuilder resultBuilder = FetchResult.newBuilder();
                            // The response status maps to a result status: 3 keeps 2, 4 becomes 3,
                            // 6 becomes 5 and any other value becomes 1. For example, a verified
                            // status 4 response yields result status 3.
                            if (status == 2) {
                                resultStatus = 4;
                            } else if (status != 3) {
                                resultStatus = status != 4 ? status != 6 ? 1 : 5 : 3;
                            }
                            // ensureMutable precedes every setter because each set writes directly
                            // into the builder's message.
                            resultBuilder.ensureMutable();
                            ((FetchResult) resultBuilder.message).setStatus(resultStatus);
                            MessageBuilder specBuilder = ProgramSpec.newBuilder();
                            info = parsed.getInfo();
                            specBuilder.ensureMutable();
                            ((ProgramSpec) specBuilder.message).setInfo(info);
                            // The platform in the returned spec comes from a fresh get on the
                            // supplier, while the id and version come from the parsed response.
                            Platform platform = (Platform) platformSupplier.get();
                            specBuilder.ensureMutable();
                            ((ProgramSpec) specBuilder.message).setPlatform(platform);
                            builtSpec = (ProgramSpec) specBuilder.build();
                            resultBuilder.ensureMutable();
                            ((FetchResult) resultBuilder.message).setSpec(builtSpec);
                            bytes = parsed.getProgram();
                            resultBuilder.ensureMutable();
                            ((FetchResult) resultBuilder.message).setProgram(bytes);
                            bytes = parsed.getMetadata();
                            resultBuilder.ensureMutable();
                            ((FetchResult) resultBuilder.message).setMetadata(bytes);
                            return (FetchResult) resultBuilder.build();
                        }
                    }
                }
                return result;
            default:
                Platform requested = (Platform) obj;
                // A supported platform yields Integer 0. An unsupported one is reported with
                // requested.name() and then UnsupportedPlatformException is thrown.
                if (PlatformSupport.isSupported(requested)) {
                    return new Integer(0);
                }
                fetcher.reporter.reportWithDetail(15204, requested.name());
                throw new UnsupportedPlatformException();
        }
    }
}
