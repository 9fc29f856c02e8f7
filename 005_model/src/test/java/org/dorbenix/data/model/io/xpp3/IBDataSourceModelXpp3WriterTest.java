/*
 * Writes a two-stream data set to a string and checks the XML text: the declaration, a file
 * comment ahead of the root element, stream order, the indentation of nested elements, and that
 * elements appear only for values that were set.
 */
package org.dorbenix.data.model.io.xpp3;

import java.io.StringWriter;

import org.dorbenix.data.model.DataSet;
import org.dorbenix.data.model.DataStream;
import org.dorbenix.data.model.DataStreamProvenance;
import org.dorbenix.data.model.DataStreamStructuredMetadata;
import org.dorbenix.data.model.Dependency;
import org.dorbenix.data.model.StructuredFieldMetadata;
import org.junit.Assert;
import org.junit.Test;

public class IBDataSourceModelXpp3WriterTest {

  @Test
  public void testWritesBothStreams() throws Exception {
    DataStream structured = new DataStream();
    structured.setDataStreamName("first");
    // This field gets a type but no index, and the expected XML below shows a field element
    // holding metadataType alone.
    StructuredFieldMetadata unindexed = new StructuredFieldMetadata();
    unindexed.setMetadataType("STRING");
    DataStreamStructuredMetadata descriptor = new DataStreamStructuredMetadata();
    descriptor.addField(unindexed);
    structured.setStructuredDataDescriptor(descriptor);

    DataStream traced = new DataStream();
    traced.setDataStreamName("second");
    traced.setMimeType("text/csv");
    Dependency originator = new Dependency();
    originator.setArtifactId("origin");
    DataStreamProvenance provenance = new DataStreamProvenance();
    provenance.setOriginator(originator);
    provenance.addTransformation("trim");
    provenance.addTransformation("sort");
    traced.setProvenance(provenance);

    DataSet dataSet = new DataSet();
    dataSet.addStream(structured);
    dataSet.addStream(traced);
    IBDataSourceModelXpp3Writer writer = new IBDataSourceModelXpp3Writer();
    writer.setFileComment("made by a test");
    StringWriter out = new StringWriter();
    writer.write(out, dataSet);
    String xml = out.toString();

    Assert.assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    Assert.assertTrue(xml.indexOf("<!--made by a test-->") < xml.indexOf("<dataSet"));
    Assert.assertTrue(xml.indexOf("<dataStreamName>first</dataStreamName>") < xml.indexOf("<dataStreamName>second</dataStreamName>"));
    // Exact whitespace is checked: metadataType sits twelve spaces deep on its own line, so any
    // change to indentation breaks this assertion.
    Assert.assertTrue(xml.contains("<field>\n            <metadataType>STRING</metadataType>\n          </field>"));
    Assert.assertTrue(xml.contains("<mimeType>text/csv</mimeType>"));
    // Only the second stream has a MIME type, so exactly one mimeType element may appear; split
    // with limit -1 keeps trailing pieces, making the piece count minus one the number of
    // occurrences.
    Assert.assertEquals(1, xml.split("<mimeType>", -1).length - 1);
    Assert.assertTrue(xml.contains("<originator>\n          <artifactId>origin</artifactId>\n        </originator>"));
    Assert.assertTrue(xml.contains("<transformation>trim</transformation>\n          <transformation>sort</transformation>"));
  }
}
