package io.vallelin.atala.prism.protos.async

import io.grpc.stub.StreamObserver
import io.vallelin.atala.prism.protos.GetMessageStreamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class implements the interface [FlowCollector].
 * It forwards each [GetMessageStreamResponse] to the provided [StreamObserver].
 */
@Suppress("unused")
class GetMessageStreamAuthCollector(private val observer: StreamObserver<GetMessageStreamResponse>) : FlowCollector<GetMessageStreamResponse> {

    /**
     * This never calls onCompleted or onError, so ending the stream is left to the caller.
     */
    override suspend fun emit(value: GetMessageStreamResponse) {
        observer.onNext(value)
    }
}
