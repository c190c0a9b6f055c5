"""Names that a res/ folder defines: {(type, name)}, read from values*/*.xml and the file names of the other folders."""
import glob, os, re

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'plurals': 'plurals', 'style': 'style', 'attr': 'attr', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'fraction': 'fraction', 'drawable': 'drawable', 'declare-styleable': 'styleable'}


def defined(res):
    out = set()
    for d in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            if kind == 'values':
                if not f.endswith('.xml'):
                    continue
                text = open(f, encoding='utf-8', errors='replace').read()
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
                for typ, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    out.add((typ, name))
                for name, typ in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    out.add((typ, name))
                for name in re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', text, re.S):
                    for a, rest in re.findall(r'<attr\s+name="([^":]+)"([^>]*)>', name):
                        out.add(('attr', a))
            else:
                out.add((kind, os.path.basename(f).split('.')[0]))
                if f.endswith('.xml') and kind in ('layout', 'menu', 'navigation', 'xml', 'drawable'):
                    for i in re.findall(r'"@\+id/(\w+)"', open(f, encoding='utf-8', errors='replace').read()):
                        out.add(('id', i))
    return out
